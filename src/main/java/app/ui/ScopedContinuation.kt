/*
 * A continuation base whose context getter routes through dispatch2. Its one own case returns
 * EmptyContext, and other remainders go to the parent's jtc.
 */
package app.ui

import app.ui.RoutedBaseContinuation as BaseContinuationImpl

abstract class ScopedContinuation(completion: SuspendCallback<Any?>?) : BaseContinuationImpl(completion) {
    override val context: ExecutionContext
        get() = dispatch2(141494) as ExecutionContext

    override fun jtc(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    init {
        // Only a completion running in the empty context may be attached.
        if (completion != null) {
            // The check uses identity (===), so only the EmptyContext object itself passes. Any
            // other context makes require throw IllegalArgumentException during construction.
            require(completion.context === EmptyContext) { StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffc8d2.toInt()).toShort()).toString() }
        }
    }

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            838 -> EmptyContext
            else -> super.jtc(i1, *os)
        }
    }
}
