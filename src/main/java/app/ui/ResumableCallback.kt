/*
 * Continuation frame that keeps the value it is resumed with and re-enters its owner's
 * collectFlow, passing itself so that call continues from its saved label.
 */
package app.ui

import kotlin.coroutines.Continuation

internal class ResumableCallback (
    @JvmField val owner: FlattenConcatCollector<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val `$result` = ResultUtils.raw(resultBox)
        this.result = `$result`
        // Setting the sign bit marks the label so that collectFlow can tell a resumption from a
        // fresh call.
        label = label or Int.MIN_VALUE
        return owner.collectFlow(null, this)
    }
}
