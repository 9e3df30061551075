/*
 * Holds nine Charset values whose names are assembled at runtime rather than written out. The six
 * final fields are resolved once in init, and the three lazy getters resolve and cache theirs on
 * demand. Each name comes either from StringDecoder.decode or from a loop that shifts every code
 * point by keys taken from RandomSource.nextInt2 XORed with constants. Every name goes through
 * Charset.forName, which throws on an illegal or unsupported name, so a bad name in init makes the
 * whole object fail to initialize.
 */
package app.ui

import java.nio.charset.Charset

object CharsetRegistry {
    /**
     * The three caches stay null until their getter resolves them, and because they are public
     * vars, assigning null makes the next access rebuild the name.
     */
    var cachedCharsetA: Charset? = null
    var cachedCharsetB: Charset? = null
    var cachedCharsetC: Charset? = null
    val firstCharset: Charset
    val secondCharset: Charset
    val thirdCharset: Charset
    val fourthCharset: Charset
    val fifthCharset: Charset
    val sixthCharset: Charset

    /**
     * This runs once, on first access to the object, so all six eager lookups finish before any
     * member can be read.
     */
    init {
        firstCharset = run {
            val name = StringDecoder.decode(
                "",
                (RandomSource.nextInt2() xor 0x26a).toShort(),
                (RandomSource.nextInt2() xor 0x1b4b).toShort()
            )
            Charset.forName(name)
        }
        secondCharset = run {
            val key = (RandomSource.nextInt2() xor 0xad59).toShort()
            // The buffer is sized by UTF-16 length, and a code point takes one or two chars, so
            // index never passes the length; only the filled prefix is turned into a String.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // Each code is shifted by three times the key plus its position before going to
                // fromCode; with key 2, index 1 and code 100 the value passed is 107.
                codes[index] = codec.fromCode(key + key + key + index + code)
                index++
            }
            Charset.forName(String(codes, 0, index))
        }
        thirdCharset = run {
            val name = StringDecoder.decode(
                "",
                (RandomSource.nextInt2() xor 0xb1d4).toShort(),
                (RandomSource.nextInt2() xor 0xb514).toShort()
            )
            Charset.forName(name)
        }
        fourthCharset = run {
            val key = (RandomSource.nextInt2() xor 0x67e8).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // Same loop with a double key: key 2, index 1 and code 100 give 105.
                codes[index] = codec.fromCode(key + key + index + code)
                index++
            }
            Charset.forName(String(codes, 0, index))
        }
        fifthCharset = run {
            val key = (RandomSource.nextInt2() xor 0x1275).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // The table is cycled by position, so an empty KeyTable.keys makes this modulo
                // throw ArithmeticException.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // With code 100, tableKey 5, key 3 and index 1, key+index is 4, 5 xor 4 is 1, and
                // the value passed is 99.
                codes[index] = codec.fromCode(code - (tableKey.toInt() xor (key + index)))
                index++
            }
            Charset.forName(String(codes, 0, index))
        }
        sixthCharset = run {
            val name = StringDecoder.decode("", (RandomSource.nextInt2() xor 0x3d58).toShort())
            Charset.forName(name)
        }
    }

    /**
     * Each read goes back through handleOpImpl, and the cache fields keep repeat reads cheap; a
     * null result makes the cast throw.
     */
    val firstLazy: Charset get() = handleOpImpl(150193) as Charset
    val secondLazy: Charset get() = handleOpImpl(109666) as Charset
    val thirdLazy: Charset get() = handleOpImpl(64371) as Charset

    /**
     * The op is passed unchanged to the same branch selection the getters use.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? = handleOpImpl(op, *args)

    private fun handleOpImpl(op: Int, vararg array: Any?): Any? {
        val op1 = op
        var local0: Any?
        when (op1 % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            // The branch is picked by the op's remainder against a value derived from
            // SeedGenerator.getSeed().
            1 -> {
                var cached: Charset? = cachedCharsetA
                // The name is built only while the cache is null, and the result is stored right
                // after the lookup succeeds.
                if (cached == null) {
                    val key = (RandomSource.nextInt2() xor 0xfc36).toShort()
                    val offset = (RandomSource.nextInt2() xor 0x9291).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // With key 10, offset 4, index 2 and code 100, the value passed is 108.
                        codes[index] = codec.fromCode(key + index + code - offset)
                        index++
                    }
                    cached = Charset.forName(String(codes, 0, index))
                    cachedCharsetA = cached
                }
                local0 = cached
            }

            2 -> {
                var cached: Charset? = cachedCharsetB
                if (cached == null) {
                    // This uses the single-key form of decode, unlike the two-key calls in init.
                    val name = StringDecoder.decode("", (RandomSource.nextInt2() xor 0x99a8).toShort())
                    cached = Charset.forName(name)
                    cachedCharsetB = cached
                }
                local0 = cached
            }

            3 -> {
                var cached: Charset? = cachedCharsetC
                if (cached == null) {
                    val key = (RandomSource.nextInt2() xor 0x5ebb).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        // The shift is subtracted here: key 3, index 1 and code 100 give 93.
                        codes[index] = codec.fromCode(code - (key + key + index))
                        index++
                    }
                    cached = Charset.forName(String(codes, 0, index))
                    cachedCharsetC = cached
                }
                local0 = cached
            }

            else -> return null
        }
        // A matched branch returns its Charset, and any other remainder has already returned null.
        return local0
    }
}
