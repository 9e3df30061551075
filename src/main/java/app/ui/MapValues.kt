/*
 * Exposes the values of a MapWrapper as a collection. The size is read from map.size, membership
 * comes from containsValue, and iteration wraps the map's entry iterator in EntryIterator. Each
 * call reads the map afresh, so later changes to the map show through.
 */
package app.ui

class MapValues(@JvmField val map: MapWrapper) : CollectionBase() {
    override fun contains(element: Any?): Boolean =
        dispatch2(7734, element) as Boolean

    override fun count(): Int = dispatch2(14309) as Int

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = dispatch2(146697) as Iterator<Any?>

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            5 -> map.size
            582 -> {
                val element = os[0]
                map.containsValue(element)
            }

            1273 -> {
                val iterator = map.entries.iterator()
                EntryIterator(iterator)
            }

            else -> super.dispatch(i1, *os)
        }
    }
}
