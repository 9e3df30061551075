/*
 * Pulls elements from a ReceiveChannel one by one and passes each to a collector's emit,
 * suspending whenever either call suspends. Each public override passes a fixed code to
 * dispatchImpl, which picks a branch by reducing that code modulo a seed-derived value; codes with
 * no branch here go to the parent's dispatch. One branch builds a fresh instance that holds the
 * collector, another builds one and starts it, and the state-machine branch runs the loop. Between
 * suspensions the loop keeps its iterator in current, its collector in collector and its resume
 * point in stateIndex.
 */
package app.ui

class ChannelToFlowLambda(
    val flow: ReceiveChannel<*>,
    completion: Continuation<*>?
) : SuspendLambda2(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    var current: Any? = null
    var collector: Any? = null
    /**
     * Only 0, 1 and 2 are valid: 0 is a fresh start, and 1 and 2 are resume points; any other
     * value makes the state machine throw.
     */
    var stateIndex: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatchImpl(83443, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchImpl(34558, p1, p2)
    }

    fun collectValue(collector: Collector<Any?>, completion: Continuation<*>): Any? {
        return dispatchImpl(59601, collector, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatchImpl(145430, result)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        // The same code can land on a different branch if the seed changes, because the branch
        // depends on the remainder and not on the code itself.
        val selector = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (selector) {
            // Builds a new instance for the given collector and runs it from state 0, passing Unit
            // as the initial result.
            1 -> return (create(os[0] as Collector<Any?>, os[1] as Continuation<*>) as ChannelToFlowLambda).invokeSuspend(Unit)
            3 -> {
                val value = os[0]
                val completion = os[1] as Continuation<*>
                // The new instance shares this channel but has its own state fields, so each
                // collection keeps separate progress.
                val lambda = ChannelToFlowLambda(flow, completion)
                lambda.collector = value
                return lambda
            }
            6 -> {
                var outcome = os[0]
                val suspended = CoroutineSuspended.get()
                val iterator: ChannelIterator<*>
                val target: Collector<Any?>
                var needsNext: Boolean
                // Resumes at the saved state: 1 waits on hasNext, 2 waits on emit
                when (this.stateIndex) {
                    0 -> {
                        // On a fresh start, a failed result is rethrown before any iterator is
                        // opened.
                        ResultKt.throwOnFailure(outcome)
                        target = this.collector as Collector<Any?>
                        iterator = flow.iterator()
                        needsNext = true
                    }
                    1 -> {
                        iterator = current as ChannelIterator<*>
                        target = this.collector as Collector<Any?>
                        ResultKt.throwOnFailure(outcome)
                        // When resuming after hasNext, outcome already holds its Boolean answer,
                        // so the loop skips calling hasNext again.
                        needsNext = false
                    }
                    2 -> {
                        iterator = current as ChannelIterator<*>
                        target = this.collector as Collector<Any?>
                        ResultKt.throwOnFailure(outcome)
                        needsNext = true
                    }
                    else -> throw IllegalStateException(StringDecoder.decode("",
                            (RandomSource.nextInt2() xor 0x75c1).toShort(), (RandomSource.nextInt2() xor 0x51d6).toShort()))
                }
                while (true) {
                    if (needsNext) {
                        // The collector, iterator and resume point are saved before each
                        // suspending call so that a later resume can rebuild its locals from the
                        // fields.
                        this.collector = target
                        current = iterator
                        this.stateIndex = 1
                        outcome = iterator.hasNext(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // A false answer from hasNext ends collection with Unit.
                    if (!(outcome as Boolean)) {
                        return Unit
                    }
                    val element = iterator.next()
                    this.collector = target
                    current = iterator
                    this.stateIndex = 2
                    // If emit suspends, the marker is returned at once, and the resume comes back
                    // in state 2 to ask for the next element.
                    if (target.emit(element, this) === suspended) {
                        return suspended
                    }
                    needsNext = true
                }
            }
            1182 -> return collectValue(os[0] as Collector<Any?>, os[1] as Continuation<*>)
            else -> return super.dispatch(selector, *os)
        }
    }
}
