/*
 * Coroutine continuation whose hooks and stack-frame queries all go through dispatchImpl's keyed
 * branches. A final state reaches completion either through DispatchQueue.resumeCancellableWith on
 * the intercepted completion or by calling completion.resumeWith directly, after
 * ResultFactory.toResult converts it. The caller-frame query returns completion when it is a
 * CoroutineStackFrame, and the job lookup reads the parent handle's job. Remainders with no branch
 * go to the superclass dispatch.
 */
package app.ui

/**
 * Coroutine that passes its final state on to the wrapped [completion].
 */
open class SuspendContinuation<T>(
    context: CoroutineContext,
    completion: Continuation<in T>
) : ContinuationBase<T>(context, true, true), CoroutineStackFrame {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<T> = completion as Continuation<T>

    override fun afterCompletion(state: Any?) { dispatchImpl(126359, state) }

    override fun afterResume(state: Any?) { dispatchImpl(11922, state) }

    final override val callerFrame: CoroutineStackFrame? get() = dispatchImpl(19872) as CoroutineStackFrame?

    fun getCompletionFrame(): Job? = dispatchImpl(157345) as Job?

    final override fun getStackTraceElement(): StackTraceElement? = dispatchImpl(182208) as StackTraceElement?

    final override fun isResumed(): Boolean = dispatchImpl(104922) as Boolean

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Each member is routed here by its key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val key = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (key) {
            26 -> {
                val hA = true
                hA
            }
            1 -> {
                val parentHandle = getParentHandle()
                parentHandle?.getJob()
            }
            7 -> {
                val resultOfContinuation = args[0]
                // Resumes through the interceptor of completion, so the result is not delivered
                // inline on the calling frame.
                DispatchQueue.resumeCancellableWith(
                    Interception.intercepted(completion),
                    ResultFactory.toResult(resultOfContinuation, completion),
                    null,
                    2,
                    null
                )
                null
            }
            800 -> {
                completion as? CoroutineStackFrame
            }
            2 -> {
                val resultOfContinuation = args[0]
                val continuation = completion
                // Resumes completion at once on the calling thread, without interception.
                continuation.resumeWith(ResultFactory.toResult(resultOfContinuation, continuation))
                null
            }
            1024 -> {
                null
            }
            else -> {
                super.dispatch(key, *args)
            }
        }
    }
}
