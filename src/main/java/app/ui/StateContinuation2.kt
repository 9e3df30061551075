package app.ui

public class StateContinuation2(
    val flow: StateSource,
    completion: Resumable<Any?>
) : ResumableImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var value: Any? = null
    var sink: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return flow.collectState(null, this)
    }

}
