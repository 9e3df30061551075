/*
 * A value object holding two non-negative durations, stopTimeout and replayExpiration, which turns
 * a StateSource<Int> into a stream of ShareCommand values. The constructor validates both fields.
 * Every overridden member routes through dispatchImpl by id, which reduces the id modulo a
 * seed-derived divisor. Equality, hashing and the text form use only the two fields, so equal
 * instances agree on all three. The companion exposes both fields as static getters through its
 * own dispatcher.
 */
package app.ui

class SubscriptionTimeouts(
    @JvmField val stopTimeout: Long,
    @JvmField val replayExpiration: Long
) : TimeRange {
    override fun command(source: StateSource<Int>): Flow2<ShareCommand> =
        dispatchImpl(74255, source) as Flow2<ShareCommand>

    /**
     * Construction throws IllegalArgumentException if either value is negative; zero is accepted
     * for both. Each message joins a decoded prefix, the rejected value and a suffix shared by
     * both messages.
     */
    init {
        val suffixKey = (RandomSource.nextInt2() xor 0xffffc30e.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CodePointReader("")
        var suffixLength = 0
        while (suffixCursor.hasMore()) {
            val code = suffixCursor.nextCode()
            val codec = CharCodec.forCode(code)
            suffixCodes[suffixLength] = codec.encode((suffixKey.toInt() xor suffixLength) + codec.decode(code))
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)
        require(stopTimeout >= 0L) { KeyDecoder.decryptChars("", (ShiftSeed.getSeed() xor 16509).toShort(), (ShiftSeed.getSeed() xor 21757).toShort()) + stopTimeout + suffix }
        require(replayExpiration >= 0L) {
            val key = (SeedGenerator.getSeed() xor 0x4e3a).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointReader("")
            var length = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.forCode(code)
                codes[length] = codec.encode(codec.decode(code) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (key + length)))
                length++
            }
            String(codes, 0, length) + replayExpiration + suffix
        }
    }

    override fun equals(other: Any?): Boolean = dispatchImpl(136577, other) as Boolean

    override fun hashCode(): Int = dispatchImpl(153709) as Int

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun toString(): String = dispatchImpl(126200) as String

    // Routes an operation id to its implementation; unknown ids yield null
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val value: Any?
        when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            // The source goes through transformLatest with a CommandTransform bound to this
            // instance, then dropWhile with StopFilter, then distinctUntilChanged. The last step
            // means a command equal to the one just before it is not emitted again.
            351 -> value = FlowOperators.distinctUntilChanged(
                FlowOperators.dropWhile(
                    FlowOperators.transformLatest(args[0] as StateSource<Int>, CommandTransform(this, null)),
                    StopFilter(null)
                )
            )
            689 -> {
                val other = args[0]
                // Both fields must match exactly, and any object that is not a
                // SubscriptionTimeouts is unequal.
                value = other is SubscriptionTimeouts
                        && stopTimeout == other.stopTimeout
                        && replayExpiration == other.replayExpiration
            }
            1133 -> {
                // With stopTimeout 5000 and replayExpiration 0, each Long hash equals its value,
                // so the result is 31 * 5000 + 0 = 155000.
                var result = stopTimeout.hashCode()
                result = 31 * result + replayExpiration.hashCode()
                value = result
            }
            2232 -> {
                val parts: MutableList<String> = ListBuilder.create(2)
                val suffixKey = (RandomSource.nextInt2() xor 0xffffbf02.toInt()).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CodePointReader("")
                var suffixLength = 0
                while (suffixCursor.hasMore()) {
                    val code = suffixCursor.nextCode()
                    val codec = CharCodec.forCode(code)
                    suffixCodes[suffixLength] = codec.encode(codec.decode(code) - (suffixKey + suffixLength))
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)
                // The stopTimeout part appears only when the value is positive, so the default of
                // zero is left out of the text.
                if (stopTimeout > 0L) {
                    val first = (RandomSource.nextInt2() xor 0xffff881e.toInt()).toShort()
                    val second = (RandomSource.nextInt2() xor 0xffffaabc.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var length = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        codes[length] = codec.encode(codec.decode(code) - (first + length) - second)
                        length++
                    }
                    parts.add(String(codes, 0, length) + stopTimeout + suffix)
                }
                // Long.MAX_VALUE is treated as unbounded and left out. So stopTimeout 0 with
                // replayExpiration Long.MAX_VALUE leaves parts empty, and the text is just the
                // prefix, the joined empty list and ')'.
                if (replayExpiration < Long.MAX_VALUE) {
                    val first = (RandomSource.nextInt2() xor 0x254).toShort()
                    val second = (RandomSource.nextInt2() xor 0x3831).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var length = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        codes[length] = codec.encode((first + length) + codec.decode(code) - second)
                        length++
                    }
                    parts.add(String(codes, 0, length) + replayExpiration + suffix)
                }
                val built = ListBuilder.build(parts)
                val prefix = KeyDecoder.decryptWithOffset("", (RandomSource.nextInt2() xor 41732).toShort(), (RandomSource.nextInt2() xor 50934).toShort())
                value = prefix + CollectionJoin.joinToString(built as Iterable<*>, null, null, null, 0, null, null, 63, null) + ')'
            }
            else -> return null
        }
        return value
    }

    /**
     * Static access to the two fields by id. An id that matches no branch returns null, which the
     * getters' Long casts reject.
     */
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val value: Long
            when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
                2 -> value = (args[0] as SubscriptionTimeouts).replayExpiration
                3 -> value = (args[0] as SubscriptionTimeouts).stopTimeout
                else -> return null
            }
            return value
        }

        @JvmStatic
        fun replayExpirationOf(timeouts: SubscriptionTimeouts): Long = dispatchStatic(26226, timeouts) as Long

        @JvmStatic
        fun stopTimeoutOf(timeouts: SubscriptionTimeouts): Long = dispatchStatic(176419, timeouts) as Long
    }
}
