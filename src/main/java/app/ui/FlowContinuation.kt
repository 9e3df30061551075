/*
 * Holds state for a suspended collectFrom call on a flow. On resume it stores the raw result box,
 * sets the top bit of label and calls collectFrom again, passing itself.
 */
package app.ui

public class FlowContinuation(
    val flow: FlowSource,
    completion: Resumable<Any?>
) : ResumableImpl(completion) {

    var value: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return flow.collectFrom(null, this)
    }

}
