/*
 * Holds a three-argument suspending block for a BlockScope receiver. The block is checked for null
 * at construction and handed out by blockValue through dispatch.
 */
package app.ui

class ScopedBlock<T, R>(block: TernaryFunction<in BlockScope<T, R>, in T, in ContinuationRef<in R>, out Any?>) {
    val block: TernaryFunction<BlockScope<T, R>, T, ContinuationRef<in R>, Any?>

    /**
     * The null-check message is built from code points before the check runs; a null block makes
     * construction fail here.
     */
    init {
        val s = (RandomSource.nextInt2() xor 0xffffbd56.toInt()).toShort()
        val s1 = (RandomSource.nextInt2() xor 0xffff9f8b.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasMore()) {
            val point = reader.nextCodePoint()
            val glyph = CharCodec.of(point)
            val code = glyph.decode(point)
            codes[i] = glyph.encode(((i * s1) xor s.toInt()) + code)
            i++
        }
        ParamChecks.checkNotNull(block, String(codes, 0, i))
        // The cast only narrows the variance of the type arguments; the stored reference is the
        // same block object.
        this.block = block as TernaryFunction<BlockScope<T, R>, T, ContinuationRef<in R>, Any?>
    }

    fun blockValue(): TernaryFunction<BlockScope<T, R>, T, ContinuationRef<in R>, Any?> =
        dispatch(236017) as TernaryFunction<BlockScope<T, R>, T, ContinuationRef<in R>, Any?>

    /**
     * One branch, chosen by the code modulo a seed-derived value, returns block; every other code
     * returns null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        return when (i % seed) {
            1 -> block
            else -> null
        }
    }
}
