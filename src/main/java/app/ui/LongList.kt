/*
 * Accumulates long values into a LongArray whose size is fixed at construction, while
 * ElementBuffer keeps the write position. One case writes a value at the current position and
 * advances it. Another reports an array to ErrorReporter and returns its length. A third passes
 * elements to exchange together with a fresh array of totalSize.
 */
package app.ui

class LongList(size: Int) : ElementBuffer<LongArray>(size) {
    @JvmField
    val elements: LongArray = LongArray(size)

    fun add(value: Long) {
        dispatch5(38151, value)
    }

    override fun measure(size: Any?): Int =
        dispatch5(3, size) as Int

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatch5(i, *os)

    fun addAll(values: LongArray): Int = dispatch5(76296, values) as Int

    fun toLongArray(): LongArray = dispatch5(28617) as LongArray

    private fun dispatch5(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            3 -> addAll(os[0] as LongArray)

            7 -> {
                val value: Long = os[0] as Long
                val array = elements
                // The position is read before it is advanced, so the value lands at the old index.
                // A write past the array's end throws ArrayIndexOutOfBoundsException.
                val index = position()
                setPosition(1 + index)
                array[index] = value
                null
            }

            8 -> {
                val values: LongArray = os[0] as LongArray
                ErrorReporter.report(values, StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffbac6.toInt()).toShort(), (RandomSource.nextInt2() xor 0xffffcf60.toInt()).toShort()))
                values.size
            }

            9 -> exchange(elements, LongArray(totalSize())) as LongArray

            else -> super.dispatch(i1, *os)
        }
    }
}
