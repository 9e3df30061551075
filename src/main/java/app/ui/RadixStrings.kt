/*
 * Converts Kotlin integral values to and from unsigned text in a chosen radix. Formatting widens
 * each value with a mask so its bit pattern prints as a non-negative number. Parsing rests on two
 * unsigned accumulators, lookupRecordRadix for 32 bits and lookupLabelRadix for 64. The byte and
 * short lookups reuse the 32-bit accumulator and add a range check. Each parse method turns a null
 * lookup into Failures.report followed by ParseFailure, and the variants without a radix argument
 * use radix 10.
 */
package app.ui

object RadixStrings {
    @JvmStatic
    fun longToRadix(value: Long, radix: Int): String = Arith.toRadixString(value, Digits.checkRadix(radix))

    @JvmStatic
    fun byteToRadix(value: Byte, radix: Int): String =
        Integer.toString(value.toInt().and(0xFF), Digits.checkRadix(radix))

    @JvmStatic
    fun intToRadix(value: Int, radix: Int): String =
        java.lang.Long.toString(value.toLong().and(0xFFFFFFFFL), Digits.checkRadix(radix))

    @JvmStatic
    fun shortToRadix(value: Short, radix: Int): String =
        Integer.toString(value.toInt().and(0xFFFF), Digits.checkRadix(radix))

    @JvmStatic
    fun parseByte(text: String): Byte {
        // Any null lookup, whether from a bad digit, overflow or a value above 255, is reported
        // with the text and then raises ParseFailure.
        val entry = lookupEntry(text) ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
        return entry.value()
    }

    @JvmStatic
    fun parseByteRadix(text: String, radix: Int): Byte {
        val entry = lookupEntryRadix(text, radix) ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
        return entry.value()
    }

    @JvmStatic
    fun lookupEntry(text: String): ByteEntry? {
        return lookupEntryRadix(text, 10)
    }

    @JvmStatic
    fun lookupEntryRadix(text: String, radix: Int): ByteEntry? {
        val value = lookupRecordRadix(text, radix)
        if (value != null) {
            val bits = value.bits()
            // The text is parsed as a 32-bit unsigned value first, so "256" succeeds there and is
            // rejected only by this check.
            if (Arith.compareInts(bits, UInt32.of(255)) > 0) {
                return null
            }
            return ByteEntry.fromBits(ByteEntry.of(bits.toByte()))
        }
        return null
    }

    @JvmStatic
    fun parseInt(text: String): Int {
        // Returns bits() of the unsigned result, so text up to 4294967295 is accepted, not only up
        // to Int.MAX_VALUE.
        return lookupRecord(text)?.bits() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun parseIntRadix(text: String, radix: Int): Int {
        return lookupRecordRadix(text, radix)?.bits() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun lookupRecord(text: String): UInt32? {
        return lookupRecordRadix(text, 10)
    }

    @JvmStatic
    fun lookupRecordRadix(text: String, radix: Int): UInt32? {
        Digits.checkRadix(radix)
        val length = text.length
        if (length == 0) {
            return null
        }
        var result = 0
        val first = text[0]
        var i: Int
        // A '-' sign also lands here and is rejected, so negative text never parses; a lone "+"
        // returns null because no digits follow.
        if (first < '0') {
            // only a leading '+' is accepted as a sign
            i = 1
            if (length == 1 || first != '+') {
                return null
            }
        } else {
            i = 0
        }
        val unsignedRadix = UInt32.of(radix)
        // quick first bound; the exact one for this radix is computed once it is exceeded
        var cutoff = 119304647
        while (i < length) {
            val digit = Digits.digitOf(text[i], radix)
            if (digit < 0) {
                return null
            }
            // Checked before multiplying, because result times radix can overflow only once result
            // passes the bound. The exact bound is computed at most once, and passing it a second
            // time returns null.
            if (Arith.compareInts(result, cutoff) > 0) {
                if (cutoff != 119304647) {
                    return null
                }
                // For radix 10 the exact bound is 4294967295 / 10 = 429496729.
                cutoff = Arith.unsignedDivideInt(-1, unsignedRadix)
                if (Arith.compareInts(result, cutoff) > 0) {
                    return null
                }
            }
            val multiplied = UInt32.of(result * unsignedRadix)
            // Tracing "4294967296" in radix 10: after nine digits result is 429496729, which
            // passes the quick bound but not the exact one. multiplied is then 4294967290, and
            // adding 6 wraps to 0, which the check below rejects; "4294967295" fits.
            result = UInt32.of(UInt32.of(digit) + multiplied)
            // the sum wrapped around
            if (Arith.compareInts(result, multiplied) < 0) {
                return null
            }
            i++
        }
        return UInt32.fromBits(result)
    }

    @JvmStatic
    fun parseLong(text: String): Long {
        return lookupLabel(text)?.value() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun parseLongRadix(text: String, radix: Int): Long {
        return lookupLabelRadix(text, radix)?.value() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun lookupLabel(text: String): UnsignedLongs? {
        return lookupLabelRadix(text, 10)
    }

    @JvmStatic
    fun lookupLabelRadix(text: String, radix: Int): UnsignedLongs? {
        Digits.checkRadix(radix)
        val length = text.length
        if (length == 0) {
            return null
        }
        var i = 0
        val first = text[0]
        if (first < '0') {
            // only a leading '+' is accepted as a sign
            i = 1
            if (length == 1 || first != '+') {
                return null
            }
        }
        val unsignedRadix = UnsignedLongs.of(radix.toLong())
        var result = 0L
        // quick first bound; the exact one for this radix is computed once it is exceeded
        var cutoff = 512409557603043100L
        while (i < length) {
            val digit = Digits.digitOf(text[i], radix)
            if (digit < 0) {
                return null
            }
            if (Arith.compareLongs(result, cutoff) > 0) {
                if (cutoff != 512409557603043100L) {
                    return null
                }
                // For radix 10 this is 18446744073709551615 / 10 = 1844674407370955161.
                cutoff = Arith.unsignedDivideLong(-1L, unsignedRadix)
                if (Arith.compareLongs(result, cutoff) > 0) {
                    return null
                }
            }
            val multiplied = UnsignedLongs.of(result * unsignedRadix)
            // The digit is masked to a non-negative Long before it is added. Overflow is handled
            // as in the 32-bit parser, with -1L divided by the radix as the exact bound.
            result = UnsignedLongs.of(UnsignedLongs.of(UInt32.of(digit).toLong() and 0xFFFFFFFFL) + multiplied)
            // the sum wrapped around
            if (Arith.compareLongs(result, multiplied) < 0) {
                return null
            }
            i++
        }
        return UnsignedLongs.fromBits(result)
    }

    @JvmStatic
    fun parseShort(text: String): Short {
        return lookupTag(text)?.value() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun parseShortRadix(text: String, radix: Int): Short {
        return lookupTagRadix(text, radix)?.value() ?: run {
            Failures.report(text)
            throw ParseFailure()
        }
    }

    @JvmStatic
    fun lookupTag(text: String): UInt16? {
        return lookupTagRadix(text, 10)
    }

    @JvmStatic
    fun lookupTagRadix(text: String, radix: Int): UInt16? {
        val value = lookupRecordRadix(text, radix)
        if (value != null) {
            val bits = value.bits()
            // Accepts 0 to 65535; "65536" parses as 32 bits but returns null here.
            if (Arith.compareInts(bits, UInt32.of(65535)) > 0) {
                return null
            }
            return UInt16.fromBits(UInt16.of(bits.toShort()))
        }
        return null
    }
}
