/*
 * Byte buffer over a fixed array plus ElementBuffer's count: every public method sends a fixed
 * selector to dispatch, which reduces it by a runtime key, runs the matching case and hands other
 * reduced values to the base dispatch.
 */
package app.ui

class ByteArrayBuffer(size: Int) : ElementBuffer<ByteArray>(size) {
    val data: ByteArray = ByteArray(size)

    fun toArray() = run { dispatch(152585) as ByteArray }

    fun sizeOf(bs: ByteArray) = run { dispatch(40536, *arrayOf<Any>(bs)) as Int }

    fun writeByte(byte: Byte) {
        dispatch(131127, byte)
    }

    override fun measure(ref: Any?) = run { dispatch(88211, ref) as Int }

    // Routes a call by its selector, reduced by a runtime key
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (i1) {
            3 -> {
                return sizeOf(os[0] as ByteArray)
            }
            9 -> {
                return exchange(data, ByteArray(capacity)) as ByteArray
            }
            7 -> {
                // Stores the byte at the current count before raising it, so count must stay below
                // data's size or the store throws.
                val byte = os[0] as Byte
                val bs = data
                val count = getCount()
                setCount(count + 1)
                bs[count] = byte
                return null
            }
            8 -> {
                val bs: ByteArray = os[0] as ByteArray

                return bs.size.apply { return this }
            }
        }
        return super.dispatch(i1, *os)
    }

}
