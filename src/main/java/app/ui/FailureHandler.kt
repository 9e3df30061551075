/*
 * Wraps a ChannelScope as a failure handler whose members each pass a fixed key through dispatch
 * to dispatchImpl. There the key's remainder against a seed-derived divisor chooses one branch:
 * notify the delegate of a failure, forward a cause to onFailure, or build a text label. The label
 * is a prefix built one code point at a time, then the delegate, then a closing bracket.
 * Remainders with no branch return null.
 */
package app.ui

class FailureHandler(
    val delegate: ChannelScope
) : AbstractHandler2() {
    override fun invoke(cause: Any?): Any? = dispatch(51245, cause)

    override fun onFailure(e: Throwable) { dispatch(78673, e) }

    override fun toString(): String = dispatch(169112) as String


    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Each member is routed here by its key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                // Reports the failure to the wrapped scope and yields null rather than a unit
                // value.
                delegate.notifyFailure()
                null
            }
            1181 -> {
                // The first argument must be a Throwable; anything else fails the cast with
                // ClassCastException.
                val cause = args[0] as Throwable
                onFailure(cause)
                UnitResult.INSTANCE
            }
            2232 -> {
                val seed = (SeedGenerator.getSeed() xor 0x7c16).toShort()
                val offset = (SeedGenerator.getSeed() xor 0x24a4).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toIndex(codePoint)
                    // Worked case of the bitwise sum below: seed 5 and count 3 give 5 xor 3 = 6
                    // with carry 2, then 6 xor 2 = 4 with carry 4, then 4 xor 4 = 0 with carry 8,
                    // then 0 xor 8 = 8, the same as 5 + 3.
                    var sum = seed.toInt()
                    var carry = count
                    // Adds count to seed bit by bit.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var total = sum + value
                    var carryOffset = offset.toInt()
                    // Adds offset to total bit by bit.
                    while (carryOffset != 0) {
                        val partial = total xor carryOffset
                        carryOffset = (total and carryOffset) shl 1
                        total = partial
                    }
                    codes[count] = codec.fromIndex(total)
                    count++
                }
                val prefix = String(codes, 0, count)
                StringBuilder(prefix).append(delegate).append(']').toString()
            }
            else -> {
                null
            }
        }

    }

}
