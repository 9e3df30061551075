/*
 * Holds state for a suspended collectState call on a state source. Unlike FlowContinuation, it
 * first unwraps the result box through ResultUtils. It then stores the unwrapped value, sets the
 * top bit of label and calls collectState again, passing itself.
 */
package app.ui

public class StateFlowCollectContinuation(
    val flow: StateSource<*>,
    completion: Resumable<Any?>
) : ResumableImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var value: Any? = null
    var sink: Any? = null

    public override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result = ResultUtils.raw(resultBox)
        this.result = result
        this.label = label or Int.MIN_VALUE
        return flow.collectState(null, this)
    }

}
