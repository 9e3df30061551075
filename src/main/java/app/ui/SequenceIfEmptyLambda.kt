/*
 * Coroutine body that yields every element from the flow's iterator or, when the iterator has
 * none, all values returned by the fallback block. Each run copies itself via create, which stores
 * the scope in result. The label records which yield it suspended in, so a resume only checks for
 * failure.
 */
package app.ui

class SequenceIfEmptyLambda<T>(
    private val flow: Flowable<T>,
    private val block: ActionFunction<T>,
    completion: Continuation<*>?
) : SuspendLambda2(2, completion), TwoArgFunction<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A fresh instance per call keeps label at zero, so the body always starts from the first
        // branch.
        val lambda = create(scope, completion) as SequenceIfEmptyLambda<*>
        return lambda.invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val newCoroutine = SequenceIfEmptyLambda(flow, block, completion)
        newCoroutine.result = value
        @Suppress("UNCHECKED_CAST")
        return newCoroutine as Continuation<Unit>
    }

    override fun invokeSuspend(data: Result<Any?>): Any? {
        val result = data
        val actionResult = CoroutineSuspended.get()
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = this.result as CoroutineScope
                val iterator = flow.iterator()
                if (iterator.hasNext()) {
                    label = 1
                    // The suspended marker is passed up so the caller parks, and the later resume
                    // lands in branch 1.
                    if (scope.yieldFrom(iterator, this) === actionResult) {
                        return actionResult
                    }
                } else {
                    val actionValue = block.invoke()
                    label = 2
                    if (scope.yieldAll(actionValue, this) === actionResult) {
                        return actionResult
                    }
                }
            }
            1, 2 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException(IoUtils.decodeString("", (SeedGenerator.getSeed() xor 0x1E89).toShort()))
        }
        return Unit
    }

    var label = 0
    var result: Any? = null
}
