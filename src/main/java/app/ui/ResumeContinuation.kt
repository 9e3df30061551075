/*
 * Continuation frame for SuspendReceiver.handle. Resuming it stores the raw result, sets the sign
 * bit of label and calls scope.handle with this frame, returning that call's result.
 */
package app.ui

import kotlin.coroutines.Continuation

class ResumeContinuation(
    @JvmField val scope: SuspendReceiver,
    completion: Continuation<Any?>?
) : ContinuationFrame(completion) {
    @JvmField var label = 0
    @JvmField var state: Any? = null
    @JvmField var result: Any? = null
    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result = ResultUtils.raw(resultBox)
        this.result = result
        // the sign bit marks this frame as being resumed
        label = label or Int.MIN_VALUE
        return scope.handle(null, this)
    }
}
