package app.ui

import kotlin.coroutines.Continuation

class ReduceContinuation<S, T : S>(
        completion: Continuation<Kotlin4?>
) : ContinuationImpl2(completion)
{

    var result: Any? = null


    var label = 0

    var first: S? = null


    override fun invokeSuspend(result: Result<Any?>): Any?
    {

        this.result = result
        // set the high bit of the label before re-entering reduce
        label = label or Int.MIN_VALUE

        return FlowHelpers.reduce(null, null, this)
    }
}
