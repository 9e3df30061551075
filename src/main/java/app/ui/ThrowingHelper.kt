/*
 * Routes check and cancelAll on a method reference through dispatch, which picks a branch by the
 * code modulo a seed-derived value.
 */
package app.ui

object ThrowingHelper {
    fun check(kn1: MethodRef<*>): Boolean {
        return dispatch(188337, kn1) as Boolean
    }

    fun cancelAll(kn1: MethodRef<*>) {
        dispatch(147810, kn1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        when (i % seed) {
            1 -> {
                // A null reference fails the not-null check first. Otherwise the branch builds a
                // message from code points and throws RuntimeFailure, so this branch never returns
                // normally.
                ParamChecks.checkNotNull(os[0] as MethodRef<*>?, StringDecoder.decode("", (RandomSource.nextInt2() xor 0x69c1).toShort()))
                val s = (SeedGenerator.getSeed() xor 0x488b).toShort()
                val s1 = (SeedGenerator.getSeed() xor 0x56b6).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasMore()) {
                    val point = reader.nextCodePoint()
                    val glyph = CharCodec.of(point)
                    val code = glyph.decode(point)
                    codes[i1] = glyph.encode((KeyTable.KEYS[i1 % KeyTable.KEYS.size].toInt() xor (s + s + i1 * s1)) + code)
                    i1++
                }
                throw RuntimeFailure(String(codes, 0, i1))
            }
            2 -> {
                // This branch casts the reference, does nothing with it and returns null.
                val k = os[0] as MethodRef<*>?
                return null
            }
        }
        // Codes that match no branch also return null.
        return null
    }
}
