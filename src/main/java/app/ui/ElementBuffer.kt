/*
 * A fixed-capacity slot buffer of elements that subclasses size through measure. add fills slots
 * in order, totalSize sums the measured sizes, and flatten splices every stored element's contents
 * into a copy of a source array. Public methods go through one private branch selector, and
 * several aliases expose the count under other names.
 */
package app.ui

abstract class ElementBuffer<T : Any>(val capacity: Int) {
    /**
     * The slots are sized once from capacity, so an add beyond capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    private val elements: Array<T?> = arrayOfNulls<Any?>(capacity) as Array<T?>
    /**
     * This holds the next free slot index and is shared by add and all the count aliases, so
     * setting it moves where the next add writes.
     */
    var count: Int = 0

    /**
     * The result must be the number of array entries the element contributes, because flatten
     * copies exactly that many from it.
     */
    abstract fun measure(element: Any?): Int

    fun add(element: T) {
        this.dispatchImpl(0x199c1, element)
    }

    fun currentCount(): Int = dispatchImpl(30994) as Int

    fun updateCount(value: Int) {
        dispatchImpl(121588, value)
    }

    fun totalSize(): Int = dispatchImpl(150197) as Int

    open fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)

    fun flatten(source: T, destination: T): T = dispatchImpl(133510, source, destination) as T

    // the subclasses' names for the count and for flatten
    @JvmName("countValue") fun getCount(): Int = count
    @JvmName("updateCountValue") fun setCount(value: Int) { count = value }
    /**
     * position and setPosition read and write the same count field as the other aliases.
     */
    fun position(): Int = count
    fun setPosition(value: Int) { count = value }
    fun exchange(values: T, result: T): T = flatten(values, result)

    private fun dispatchImpl(op: Int, vararg array: Any?): Any? {
        val op1 = op
        var local0: Any? = null
        when (op1 % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            1 -> {
                val element = (array[0] as T)
                val count = this.count
                // The old count is kept as the write index before the increment, so the first add
                // fills slot 0.
                this.count = count + 1
                elements.set(count, element)
            }

            2 -> local0 = this.count

            4 -> {
                this.count = (array[0] as Int)
            }

            5 -> {
                // Empty slots count as one.
                var n = 0
                for (e in elements.indices) {
                    // For slots [x measuring 4, empty, y measuring 2], the total is 4+1+2 = 7.
                    n += (elements[e])?.let { measure(it) } ?: 1
                }
                local0 = n
            }

            6 -> {
                // Copies source into destination, putting each stored element's contents in place of its slot.
                val source = array[0]
                val destination = array[1]
                var writeIdx = 0
                var readIdx = 0
                // With capacity 4 and one element measuring 3 in slot 1, source[0] goes to
                // destination[0], the element goes to destination[1..3], and source[2..3] go to
                // destination[4..5].
                for (e in elements.indices) {
                    (elements[e])?.let {
                        if (readIdx < e) {
                            val gap = e - readIdx
                            System.arraycopy(source, readIdx, destination, writeIdx, gap)
                            writeIdx += gap
                        }
                        // Stored elements are passed to System.arraycopy, so each must be an array
                        // whose type fits the destination.
                        val n = measure(it); System.arraycopy(it, 0, destination, writeIdx, n); writeIdx += n; readIdx = e + 1
                    }
                }
                // This copies the source entries after the last stored slot, or the whole source
                // when no slot is filled.
                if (readIdx < this.capacity) {
                    System.arraycopy(source, readIdx, destination, writeIdx, this.capacity - readIdx)
                }
                local0 = destination
            }

            else -> return null
        }
        return local0
    }

    companion object {
        fun warmUp() {
            noOpDispatch(0x1ac6b)
        }

        fun noOpDispatch(op: Int, vararg args: Any?): Any? {
            // Every op falls to the default branch, so this always returns null.
            return when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
                else -> null
            }
        }
    }
}
