/*
 * A serializable mutable key set over a BackingMap, made empty, with an initial capacity, or
 * around a given map. Each member passes a fixed key through dispatch to dispatchImpl, whose
 * remainder picks one branch: lookups, size, emptiness and iteration read the map, while adding
 * and removing keys succeed when the map returns a non-negative index. Bulk changes check
 * mutability before the inherited algorithm. One branch finishes the map with build, another
 * allows serialization only for a read-only map, and unmatched remainders go to the superclass
 * dispatch.
 */
package app.ui

import java.io.NotSerializableException
import java.io.Serializable

class MapKeySet<E>
    (val map: BackingMap<E, *>) :
    AbstractSetBase<E>(),
    MutableSet<E>, Serializable, SequenceView {
    constructor() : this(
       BackingMap<E, Any?>()
    )

    /**
     * Passes initialCapacity on to a freshly made backing map.
     */
    constructor(initialCapacity: Int) : this(
       BackingMap<E, Any?>(
           initialCapacity)
    )

    @Suppress("UNCHECKED_CAST")
    fun getKeyView() = dispatch(61985) as MutableSet<E>

    override fun add(element: E) = dispatch(138680, element) as Boolean
    override fun addAll(elements: Collection<E>) = dispatch(105306, elements) as Boolean

    private fun getBackingSet() = dispatchImpl(207413)


    override fun clear() { dispatch(153106) }

    override fun contains(element: E) = dispatch(76870, element) as Boolean

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Each member is routed here by its key.
    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(id: Int, vararg  args: Any?): Any? {
        val key = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (key) {
            5 ->
            {
                if (map.isReadOnly()) {
                    val collection: Collection<E> = this
                    // Only a read-only map allows serialization; the set is then handed on inside
                    // a SerializedCollection, and a mutable one leads to the exception below.
                    SerializedCollection(collection, 1)
                } else {
                    val seed = (RandomSource.nextInt2() xor 0x2427).toShort()
                    val step = (RandomSource.nextInt2() xor 0x482f).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.toIndex(codePoint)
                        // Each position mixes its index times step with seed before the code's
                        // index is added; for example count 2, step 3, seed 1 gives 6 xor 1 = 7 as
                        // the starting sum.
                        var sum = count * step xor seed.toInt()
                        // Adds value to sum bit by bit.
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        codes[count] = codec.fromIndex(sum)
                        // Increments count by one, since (a and b) + (a or b) equals a + b: count
                        // 4 gives 0 + 5 = 5.
                        count = (count and 1) + (count or 1)
                    }
                    val message = String(codes, 0, count)
                    throw NotSerializableException(message)
                }
            }
            408 ->
            {
                val resultOfContinuation = args[0]
                // Success is any non-negative index returned by addKey; a negative one gives
                // false.
                map.addKey(resultOfContinuation as E) >= 0
            }
            1840 ->
            {
                val resultOfContinuation = args[0]
                map.removeKey(resultOfContinuation as E) >= 0
            }

            1216 ->
            {
                map.isEmpty()

            }

            1899 ->
            {
                val resultOfContinuation = args[0] as Collection<E>
                map.checkIsMutable()
                super.retainAll(resultOfContinuation)

            }

            582 -> {
                val resultOfContinuation = args[0]

                map.containsKey(resultOfContinuation)

            }
            1 ->
            {
                // Finishes the backing map with build and returns this same set as the result.
                map.build()
                this
            }

            1842 ->
            {
                val resultOfContinuation = args[0] as Collection<E>
                map.checkIsMutable()
                super.removeAll(resultOfContinuation)
            }
            410 -> {
                val resultOfContinuation = args[0] as Collection<E>
                map.checkIsMutable()
                super.addAll(resultOfContinuation)
            }

            6 -> {

              map.size

            }
            1273 -> {

               map.keysIterator()

               }

            530 -> {

                map.clear()
                null
            }
            else -> {

              // Passes the reduced key, not the original id, to the superclass.
              super.dispatch(key, *args)
            }
        }

    }

    override fun remove(element: E) = dispatch(104352, element) as Boolean

    override fun removeAll(elements: Collection<E>) = dispatch(61442, elements) as Boolean
    override fun retainAll(elements: Collection<E>) = dispatch(195003, elements) as Boolean


    override val size: Int
        get() = dispatch(143046) as Int

    override fun isEmpty() = dispatch(172864) as Boolean


    @Suppress("UNCHECKED_CAST")
    override fun iterator() = dispatch(237289) as MutableIterator<E>

}
