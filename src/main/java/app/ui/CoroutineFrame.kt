/*
 * Resumes a suspended scope: it stores the incoming value, marks the label as resumed, then calls
 * the scope again with this frame.
 */
package app.ui

import kotlin.coroutines.Continuation

internal class CoroutineFrame<T>(
    val scope: SuspendBlock<T>,
    completion: Continuation<T>
) : ContinuationImpl(completion) {
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val value = ResultUtils.raw(resultBox)
        this.result = value
        // Setting the sign bit keeps the low state bits intact.
        this.label = label or Int.MIN_VALUE
        return scope.invoke(null, this)
    }

    var label = 0
    var result: Any? = null
}
