/*
 * A Continuation that does not run code itself when resumed. Instead it hands the resume back to a
 * LambdaCoroutine: resumeWith writes block, completion and the raw result into state through the
 * three LambdaCoroutine setters, in that order, and then returns. The context reported is the one
 * supplied at construction.
 */
package app.ui

import kotlin.Function3 as ContinuationRef

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.Continuation

class ResumeWrapper(
    override val context: CoroutineContext,
    @JvmField val state: LambdaCoroutine<*, *>,
    @JvmField val block: ContinuationRef<*, *, *, *>,
    @JvmField val completion: Continuation<Any?>
) : Continuation<Any?> {
    @JvmName("contextValue") fun getContext(): CoroutineContext = dispatchImpl(98582) as CoroutineContext

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun resumeWith(result: Result<Any?>) {
        dispatchImpl(214074, ResultUtils.raw(result))
    }

    /**
     * The context branch returns the stored context. The resume branch and any unmatched id return
     * null, because value stays unset in both.
     */
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        var value: CoroutineContext? = null
        when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            838 -> value = context
            1898 -> {
                val result = args[0]
                LambdaCoroutine.setFunction(state, block)
                LambdaCoroutine.setCompletion(state, completion)
                LambdaCoroutine.setResult(state, result)
            }
            else -> return null
        }
        return value
    }
}
