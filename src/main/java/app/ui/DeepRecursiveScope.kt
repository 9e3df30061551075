/*
 * Serves as the abstract base for running recursion on the heap: subclasses supply runRecursive
 * and callRecursiveImpl. The invoke operator exists only to fail. One branch of
 * unsupportedDispatch checks its argument and throws UnsupportedOperationException, and the
 * deprecation text points callers to callRecursive instead.
 */
package app.ui

import kotlin.ReplaceWith

abstract class DeepRecursiveScope<T, R> {

    constructor() {
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith(expression = "this.callRecursive(value)")
    )
    /**
     * Marked ERROR, so Kotlin code cannot compile a direct call; the body only routes to
     * unsupportedDispatch.
     */
    operator fun invoke(a: ScopedBlock<*, *>, o: Any?): Void? {
        return unsupportedDispatch(119204, a, o) as Void?
    }

    abstract fun runRecursive(value: T, continuation: ResumeHandle<in R>): Any?
    open fun dispatch(i: Int, vararg a: Any?): Any? {
        return unsupportedDispatch(i, *a)
    }

    private fun unsupportedDispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        4 -> {
            val a0 = a[0] as ScopedBlock<*, *>
            val o = a[1]
            // Checks the block argument through Hooks.checkParam before the exception message is
            // built.
            Hooks.checkParam(a0, StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffff9611.toInt()).toShort()))
            val s = (RandomSource.nextInt2() xor 0x7ea5).toShort()
            val s1 = (RandomSource.nextInt2() xor 0x266f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each message code is offset by a KeyTable entry, chosen by index modulo the
                // table size, combined with index * s1 + s.
                val mask = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask.toInt() xor (index * s1 + s)))
                index++
            }
            throw UnsupportedOperationException(String(codes, 0, index))
        }
        else -> null
    }

    /**
     * Delegates to the no-argument constructor.
     */
    constructor(ba: Builder) : this()

    abstract fun <U, S> callRecursiveImpl(a: ScopedBlock<U, S>, value: U, continuation: ResumeHandle<in S>): Any?
}
