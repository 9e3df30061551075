/*
 * A mutable values view over a BackingMap, where every collection member passes its own key
 * through dispatch and dispatchImpl reduces that key to a remainder choosing the map call. Size,
 * emptiness, membership and iteration read the map directly, clear and single-value removal change
 * it, and two branches reject changes by throwing UnsupportedOperationException. Bulk removal and
 * retention check the map's mutability before running the inherited algorithm. Remainders with no
 * branch go to the superclass dispatch.
 */
package app.ui

class MapBuilderValues<V>(val map: BackingMap<*, V>)
    : AbstractMutableCollection<V>(),
    MutableCollection<V>,
    CollectionMarker {

    override fun add(element: V) = dispatch(71928, element) as Boolean

    override fun addAll(elements: Collection<V>) = dispatch(17098, elements) as Boolean


    override fun clear() { dispatch(174562) }

    override fun contains(element: V) = dispatch(188918, element) as Boolean

    @Suppress("UNCHECKED_CAST")
    fun getBackingMap(): BackingMap<*, V> = dispatch(23841) as BackingMap<*, V>

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchImpl(key, *args)
    }

    // Each member is routed here by its key.
    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        // Unmatched cases forward this reduced index, not the original key, to super.dispatch.
        val index = key % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (index) {
            408 -> {
                throw UnsupportedOperationException()
            }
            410 -> {
                throw UnsupportedOperationException()
            }
            2 -> {
                map.size
            }
            1899 -> {

                val resultOfContinuation = args[0] as Collection<V>
                // Mutability is checked before the inherited retainAll runs over the values.
                map.checkIsMutable()
                super.retainAll(resultOfContinuation)

            }
            582 -> {
                val resultOfContinuation = args[0]
                map.containsValue(resultOfContinuation)
            }
            1842 -> {
                val resultOfContinuation = args[0] as Collection<V>
                map.checkIsMutable()
                super.removeAll(resultOfContinuation)
            }
            530 -> {
                map.clear()
                null
            }
            1 -> {
                map
            }

            1216 -> {
                map.isEmpty()
            }

            1273 -> {

                map.valuesIterator()

            }
            1840 -> {
                val resultOfContinuation = args[0]
                // Returns removeValue's result as is; the caller casts it to Boolean.
                map.removeValue(resultOfContinuation as V)
            }

            else -> {
                super.dispatch(index, *args)
            }
        }
    }
    override val size: Int get() = dispatch(226482) as Int

    override fun isEmpty(): Boolean = dispatch(53664) as Boolean

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<V> =
        dispatch(91865) as MutableIterator<V>

    override fun remove(element: V) = dispatch(59056, element) as Boolean

    override fun removeAll(elements: Collection<V>) = dispatch(4226, elements) as Boolean
    override fun retainAll(elements: Collection<V>) = dispatch(152091, elements) as Boolean

}
