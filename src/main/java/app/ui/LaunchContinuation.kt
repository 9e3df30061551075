/*
 * Continuation frame for CoroutineHost.continueWith. Resuming it stores the raw result, sets the
 * sign bit of label and calls continueWith again with receiver and this frame, returning whatever
 * that call returns.
 */
package app.ui

import kotlin.coroutines.Continuation

class LaunchContinuation(@JvmField val receiver: CoroutineHost,
                         completion: Continuation<Any?>?)
    : ContinuationFrame(completion) {

    @JvmField var label = 0
    @JvmField var savedValue: Any? = null

    @JvmField var result: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var arg: Any? = null
    @JvmField var state: Any? = null

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result = ResultUtils.raw(resultBox)
        // the sign bit marks this frame as being resumed
        this.result = result; label = label or Int.MIN_VALUE
        return CoroutineHost.continueWith(receiver, null, this)
    }
}
