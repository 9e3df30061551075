/*
 * Builds long arrays in two ways: generate fills each index from a mapper's LongSource, and
 * requireLongs returns the vararg array it receives. Both go through one private branch selector.
 */
package app.ui

object ULongArrays {
    fun generate(count: Int, mapper: Mapper<in Int, LongSource>): LongArray = handleOpImpl(0x4a81, count, mapper) as LongArray

    fun requireLongs(vararg array: Long): LongArray {
        return handleOpImpl(0x28292, array) as LongArray
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = handleOpImpl(op, *args)

    private fun handleOpImpl(op: Int, vararg array: Any?): Any? {
        val o = when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            1 -> {
                val intValue = (array[0] as Int)
                val mapper = array[1] as Mapper<in Int, LongSource>
                // A negative count throws NegativeArraySizeException before the mapper is ever
                // called.
                val longArray = LongArray(intValue)
                for (i in 0 until intValue) {
                    // The mapper runs once per index in ascending order, and each result's value()
                    // fills that slot.
                    longArray[i] = mapper.invoke(i).value()
                }
                // The filled array is passed to LongArrayBox.of, and generate casts that result
                // back to LongArray.
                LongArrayBox.of(longArray)
            }

            2 -> array[0] as LongArray

            else -> return null
        }
        return o
    }
}
