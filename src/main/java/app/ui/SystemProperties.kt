/*
 * Turns a string looked up by key into a bounded Int, Long or Boolean. Each getter passes a fixed
 * selector and its arguments to dispatch, which reduces the selector by a runtime key and branches
 * on the result, returning null for any value outside its five cases. One Long case reads and
 * parses the text itself and enforces an inclusive range, throwing IllegalStateException on bad
 * input; the other numeric cases hand off to CallBridge helpers, two of them after adjusting
 * bounds from flag bits.
 */
package app.ui

object SystemProperties {
    @JvmStatic
    fun getInt(key: String, default: Int, min: Int, max: Int): Int = run { dispatch(126353, key, default, min, max) as Int }

    @JvmStatic
    fun getLong(key: String, default: Long, min: Long, max: Long): Long = run { dispatch(73906, key, default, min, max) as Long }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = run { dispatch(45299, key, default) as Boolean }

    @JvmStatic
    fun getIntWithDefault(key: String, default: Int, min: Int, max: Int, flags: Int, localDefault: Any?): Int = run {
        dispatch(159732, key, default, min, max, flags, localDefault) as Int
    }

    @JvmStatic
    fun getLongWithDefault(
        key: String,
        default: Long,
        min: Long,
        max: Long,
        flags: Int,
        localDefault: Any?,
    ): Long = run {
        dispatch(83445, key, default, min, max, flags, localDefault) as Long
    }

    // Routes a call by its selector, reduced by a runtime key
    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                val key = os[0] as String
                val default: Int = (os[1] as Int)
                val min: Int = (os[2] as Int)
                val max: Int = (os[3] as Int)

                // Widens the Int default and bounds to Long, calls computeLong, then narrows the
                // result with toInt, which keeps only the low 32 bits.
                return CallBridge.computeLong(key, default.toLong(), min.toLong(), max.toLong()).toInt()
            }
            4 -> {
                val key = os[0] as String
                val default: Int = (os[1] as Int)
                val min: Int = (os[2] as Int)
                val max: Int = (os[3] as Int)
                val flags: Int = (os[4] as Int)
                val localDefault: Any? = os[5]

                // Only bits 4 and 8 of flags are read; for example flags 12 with bounds 5..10
                // become 1..Int.MAX_VALUE, while flags 0 keeps 5..10.
                var min2 = min
                var max2 = max
                // Bits 4 and 8 mark the bounds left at their defaults
                if (flags and 4 != 0) min2 = 1
                if (flags and 8 != 0) max2 = Int.MAX_VALUE
                return (CallBridge.computeIntArgs(key, default, min2, max2) as Number).toInt()
            }
            2 -> {
                val key = os[0] as String
                var value: Long = (os[1] as Long)
                val min: Long = (os[2] as Long)
                val max: Long = (os[3] as Long)

                // With no value for the key, the passed default is returned without being checked
                // against min and max.
                val systemProperty = CallBridge.computeString(key)
                if (systemProperty != null) {
                    val parsed = NumberParser.parseLongOrNull(systemProperty)
                    // Decodes the embedded message prefix
                    val prefixKey = (RandomSource.nextInt2() xor 0xffffb66f.toInt()).toShort().toInt()
                    val prefixChars = IntArray("".length)
                    val prefixStream = CodePointReader("")
                    var prefixLength = 0
                    while (prefixStream.hasNext()) {
                        val codePoint = prefixStream.next()
                        val codec = CharCodec.of(codePoint)
                        val charKey = codec.toKey(codePoint)
                        val doubled = prefixKey + prefixKey
                        // (doubled and k) + (doubled or k) equals doubled + k, so each code point
                        // is shifted down by 3 * prefixKey plus its index; key 2 at index 1 shifts
                        // by 7.
                        prefixChars[prefixLength] = codec.fromKey(charKey - ((doubled and prefixKey) + (doubled or prefixKey) + prefixLength))
                        prefixLength++
                    }
                    val prefix = String(prefixChars, 0, prefixLength)
                    // Text that does not parse as a Long fails with a message of prefix, key, the
                    // text built by the loop below, the raw value and a closing quote.
                    if (parsed == null) {
                        val builder = StringBuilder(prefix).append(key)
                        val suffixKey = (RandomSource.nextInt2() xor 0xffff8fcb.toInt()).toShort().toInt()
                        val suffixChars = IntArray("".length)
                        val suffixStream = CodePointReader("")
                        var suffixLength = 0
                        while (suffixStream.hasNext()) {
                            val codePoint = suffixStream.next()
                            val codec = CharCodec.of(codePoint)
                            // Here the shift is suffixKey xor the index, so it varies per
                            // position; with key 5, index 0 shifts by 5 and index 1 by 4.
                            suffixChars[suffixLength] = codec.fromKey(codec.toKey(codePoint) - (suffixKey xor suffixLength))
                            suffixLength++
                        }
                        val message = builder.append(String(suffixChars, 0, suffixLength)).append(systemProperty).append('\'').toString()
                        throw IllegalStateException(message)
                    }
                    value = parsed
                    // The range check is inclusive at both ends: with 1..10, a value of 10 passes
                    // and 11 throws, with a message naming the key, both bounds and the value.
                    if (!(min <= value && value <= max)) {
                        val builder = StringBuilder(prefix).append(key)
                            .append(StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x3792).toShort()))
                            .append(min)
                            .append(
                                StringDecoder.decode(
                                    "",
                                    (EntropySource.seed() xor 0xc3f).toShort(),
                                    (EntropySource.seed() xor 0x2632).toShort(),
                                ),
                            )
                            .append(max)
                        // Two separate seed-derived keys drive this suffix: each code point is
                        // shifted by (index * stepKey) xor baseKey, e.g. index 2, step 3, base 1
                        // gives 6 xor 1 = 7.
                        val baseKey = (ShiftSeed.getSeed() xor 0xfffffbac.toInt()).toShort().toInt()
                        val stepKey = (ShiftSeed.getSeed() xor 0xfffffdcd.toInt()).toShort().toInt()
                        val suffixChars = IntArray("".length)
                        val suffixStream = CodePointReader("")
                        var suffixLength = 0
                        while (suffixStream.hasNext()) {
                            val codePoint = suffixStream.next()
                            val codec = CharCodec.of(codePoint)
                            suffixChars[suffixLength] = codec.fromKey(codec.toKey(codePoint) - (suffixLength * stepKey xor baseKey))
                            suffixLength++
                        }
                        val message = builder.append(String(suffixChars, 0, suffixLength)).append(value).append('\'').toString()
                        throw IllegalStateException(message)
                    }
                }
                // Either the unchecked default or a parsed value that passed the range check.
                return value
            }
            5 -> {
                val key = os[0] as String
                val default: Long = (os[1] as Long)
                val min: Long = (os[2] as Long)
                val max: Long = (os[3] as Long)
                val flags: Int = (os[4] as Int)
                val localDefault: Any? = os[5]

                // Same bound adjustment as the Int variant but with Long limits, so flag bit 8
                // lifts max to Long.MAX_VALUE.
                var min2 = min
                var max2 = max
                // Bits 4 and 8 mark the bounds left at their defaults
                if (flags and 4 != 0) min2 = 1L
                if (flags and 8 != 0) max2 = Long.MAX_VALUE
                return (CallBridge.computeLong(key, default, min2, max2) as Number).toLong()
            }
            3 -> {
                val key = os[0] as String
                val default: Boolean = (os[1] as Boolean)

                val systemProperty = CallBridge.computeString(key)
                // parseBoolean yields true only for "true" in any letter case, so a present but
                // different value such as "yes" gives false rather than the default.
                return if (systemProperty != null) java.lang.Boolean.parseBoolean(systemProperty) else default
            }
            else -> return null
        }
    }
}
