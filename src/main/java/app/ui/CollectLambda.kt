/*
 * A two-argument suspend lambda that collects an array of flows: it wraps the flows in a FlowSlice
 * and the collector function in a ScopeWrapper, then passes both to FlowCollect.collectSlices for
 * the FlowCollector held in result. Every entry point calls dispatch with an integer code, and the
 * key that code reduces to picks the branch. Creating an instance stores its first argument in
 * result, and the body later reads result as the target collector. The label field tracks whether
 * the body is starting or resuming after a suspension.
 */
package app.ui

class CollectLambda(
    @JvmField val flows: Array<Flow2<Any?>>,
    @JvmField val collector: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?
) : SuspendLambda2(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    /**
     * The body's state: 0 before it first runs, 1 once collectSlices has been called; any other
     * value makes the body throw.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the value given at creation, which both body branches cast to FlowCollector.
     */
    @JvmField var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<UnitResult> =
        dispatch(100131, value, completion) as Continuation<UnitResult>

    override fun invoke(value: Any?, completion: Any?): Any? =
        dispatch(144222, value, completion)

    fun startCollect(target: FlowCollector<*>, completion: Continuation<*>): Any? =
        dispatch(1, target, completion)

    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        dispatch(207414, outcome)

    // Runs the body directly, without the label state machine
    fun invokeSuspendInline(outcome: Any?): Any? =
        dispatch(73906, outcome)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // A divisor of zero here would make the remainder throw ArithmeticException.
        val key = i % (SeedGenerator.getSeed() xor 0xda144913.toInt())
        return when (key) {

            6 -> {
                val outcome = args[0]
                // collectSlices returns this marker when it suspends; the identity check below
                // relies on it.
                val base = SuspendMarker.value()

                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val target = result as FlowCollector<*>

                        Hooks.enter()
                        val slice = FlowSlice(flows)

                        Hooks.enter()
                        val scope =
                            ScopeWrapper(collector, null)

                        val base2 = this

                        // The label is set before the call, so a resumed run goes to branch 1
                        // instead of collecting again.
                        label = 1

                        // When collectSlices suspends, the marker is passed back up so the caller
                        // suspends as well; otherwise collection finished synchronously.
                        if (FlowCollect.collectSlices(
                                target,
                                flows,
                                slice,
                                scope,
                                base2
                            ) === base
                        ) {
                            return base
                        }

                        UnitResult.VALUE
                    }

                    1 -> {
                        // Runs on resumption, and rethrows any failure that happened while
                        // suspended.
                        ResultUtils.throwOnFailure(outcome)
                        UnitResult.VALUE
                    }

                    else -> {
                        // Builds the message for an unexpected label
                        val s = (SeedGenerator.getSeed() xor 0x7b09).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val width = codec.width(code)
                            codes[count] = codec.encode(s + s + s + count + width)
                            count++
                        }
                        // Reached only for label values other than 0 and 1.
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
            }

            // The same collection run without the label state machine: the result of collectSlices
            // is discarded, so this branch returns UnitResult.VALUE even if collection suspended.
            2 -> {
                val outcome = args[0]
                val target = result as FlowCollector<*>

                Hooks.enter()
                val slice = FlowSlice(flows)

                Hooks.enter()
                val scope = ScopeWrapper(collector, null)

                CoroutineTracer.trace(0)

                FlowCollect.collectSlices(
                    target,
                    flows,
                    slice,
                    scope,
                    this
                )

                CoroutineTracer.trace(1)

                UnitResult.VALUE
            }

            // Builds a fresh instance that shares flows and collector and uses the given
            // completion. The first argument is stored in result for the body to use.
            3 -> {
                val value = args[0]
                val completion = args[1] as Continuation<*>

                CollectLambda(
                    flows,
                    collector,
                    completion
                )
                    .apply { result = value }
            }

            // Creates an instance through dispatch, then starts its body with UnitResult.VALUE as
            // the first outcome.
            1 ->
                (create(args[0] as FlowCollector<*>, args[1] as Continuation<*>) as CollectLambda)
                    .invokeSuspend(UnitResult.VALUE)

            1182 -> {
                val value = args[0]
                val completion = args[1]

                startCollect(value as FlowCollector<*>, completion as Continuation<*>)
            }

            else -> super.dispatch(key, *args)
        }
    }
}
