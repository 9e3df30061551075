/*
 * A two-argument suspend lambda that combines an array of source flows into the collector it
 * receives, using CombineSupport.combine with a CombineBlock built from the stored combiner. One
 * case clones the lambda for a single run with the collector attached, another creates and starts
 * such a clone. The suspend case is a state machine driven by label: state 0 starts combine and
 * may suspend, state 1 finishes after a resume, and any other label throws.
 */
package app.ui

public class FlowCollectLambda(
    @JvmField public val sources: Array<SourceFlow>,
    completion: ContinuationRef<*>?,
    @JvmField public val combiner: CombineFunction
) : SuspendLambdaBase(2, completion), Func2<Any?, Any?, Any?> {
    @JvmField
    public var label: Int = 0

    @JvmField
    public var collector: Any? = null

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<UnitMarker> =
        handle(102515, value, completion) as ContinuationRef<UnitMarker>

    override fun invoke(first: Any?, second: Any?): Any? =
        handle(191902, first, second)

    public fun startCollect(scope: CollectorScope, completion: ContinuationRef<*>): Any? =
        handle(11921, scope, completion)

    final override fun invokeSuspend(outcome: Result<Any?>): Any? =
        handle(7158, outcome)

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    // The call id is reduced to a case number with the runtime seed.
    @Suppress("UNCHECKED_CAST")
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        var result: Any?
        when (index) {
            // Runs a fresh clone, not this instance, so label and collector start clean for each
            // call; the clone gets Unit as its first outcome.
            1 -> result = (create(args[0] as CollectorScope, args[1] as ContinuationRef<*>) as FlowCollectLambda)
                .invokeSuspend(UnitMarker.INSTANCE)
            3 -> {
                val value = args[0]
                val completion = args[1] as ContinuationRef<*>
                // The clone shares the sources array and combiner but has its own label, starting
                // at 0.
                val copy = FlowCollectLambda(sources, completion, combiner)
                copy.collector = value
                result = copy as ContinuationRef<*>
            }
            6 -> {
                val outcome = args[0]
                // Preloaded with the suspended marker so the identity check against combine's
                // return can reuse it.
                result = CoroutineMarkers.suspended()
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // A label outside 0 and 1 is a state the machine never enters, so it
                        // throws IllegalStateException with a message built below from this seed.
                        val seed = (ConfigSeedE.getSeed() xor 0xffffda72.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointReader("")
                        var position = 0
                        while (cursor.hasMore()) {
                            val character = cursor.nextChar()
                            val codec = CharCodec.of(character)
                            var offset = codec.offset(character)
                            var sum = seed.toInt() xor position
                            // Adds offset into sum by xor and shifted and, e.g. sum 5 and offset 3
                            // gives 8.
                            while (offset != 0) {
                                val partial = sum xor offset
                                offset = (sum and offset) shl 1
                                sum = partial
                            }
                            codePoints[position] = codec.encode(sum)
                            var carry = 1
                            // Adds one to position the same way, e.g. 3 becomes 4, so position
                            // ends as the message length.
                            while (carry != 0) {
                                val partial = position xor carry
                                carry = (position and carry) shl 1
                                position = partial
                            }
                        }
                        val message = String(codePoints, 0, position)
                        throw IllegalStateException(message)
                    }
                    // On resume after combine, a failed outcome rethrows here and a successful one
                    // falls through to Unit.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = collector as CollectorScope
                    val flows = sources
                    val factory = ArrayFactories.arrayFactory()
                    val combiner = this.combiner
                    val transform = CombineBlock(null, combiner) as TriFunction
                    val continuation = this as ContinuationRef<Any?>
                    label = 1
                    // Identity with the suspended marker means combine has suspended, so control
                    // returns to the caller now; any other return means it finished synchronously
                    // and the lambda completes with Unit.
                    if (CombineSupport.combine(scope, flows, factory, transform, continuation) === result) {
                        return result
                    }
                }
                result = UnitMarker.INSTANCE
            }
            1182 -> result = startCollect(args[0] as CollectorScope, args[1] as ContinuationRef<*>)
            else -> return super.dispatch(index, *args)
        }
        return result
    }
}
