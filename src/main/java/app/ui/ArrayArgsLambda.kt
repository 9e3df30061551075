/*
 * Adapts a four-argument suspending transform, scope, to a three-argument call whose second value
 * is an array. Each entry point passes a fixed code to dispatch, which picks a branch by that code
 * modulo a seed-derived value. One branch copies collector and arguments into a fresh instance and
 * starts it. Another runs the resumable state machine that unpacks the first three array elements
 * into scope. Codes matching no branch go to SuspendLambda2.
 */
package app.ui

class ArrayArgsLambda(a: ContinuationRef<Any?>?, val scope: FourArgTransform) : SuspendLambda2(3, a), TernaryFunction<Any?, Any?, Any?, Any?> {
    var collector: Any? = null

    var label: Int = 0

    var arguments: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return dispatch(32370, p1, p2, p3)
    }

    fun start(collector: YieldWrapper<*>?, arguments: Array<Any?>?, a: ContinuationRef<Any?>?): Any? {
        return dispatch(185953, collector, arguments, a)
    }

    override fun invokeSuspend(resultBox: Result<Any?>): Any? = ResultUtils.raw(resultBox).let { result ->
        dispatch(6, result)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        val index = i % seed
        return when (index) {
            1 -> {
                val collector = os[0] as YieldWrapper<*>?
                val arguments = os[1] as Array<Any?>?
                val a = os[2] as ContinuationRef<Any?>?

                val lambda = ArrayArgsLambda(a, this.scope)
                // The inputs are stored as fields on the new instance because invokeSuspend
                // receives only a result, not the original call arguments.
                lambda.collector = collector
                lambda.arguments = arguments
                lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            6 -> {
                val input = os[0]
                val suspended = CoroutineMarkers.suspendedMarker()
                // label 0 means not yet started. Label 1 means resumed after scope suspended, so
                // only the failure check remains before finishing. Any other label is rejected as
                // an illegal state.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(StringDecoder.decode("",
                            (SeedGenerator.getSeed() xor 0x7431).toShort()))
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    val collector = this.collector as YieldWrapper<*>?
                    val arguments = this.arguments as Array<Any?>
                    // label is set to 1 before scope is called, so a later resumption takes the
                    // label-1 path instead of calling scope a second time.
                    label = 1
                    CallMarker.mark(6)
                    // arguments must hold at least three elements or the indexing throws; a null
                    // array already fails the non-null cast above.
                    val value = scope.invoke(collector, arguments[0], arguments[1], arguments[2], this)
                    CallMarker.mark(7)
                    // Returning the suspension marker hands control back to the caller until this
                    // continuation is resumed.
                    if (value === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            1378 -> {
                start(os[0] as YieldWrapper<*>?, os[1] as Array<Any?>?, os[2] as ContinuationRef<Any?>?)
            }
            else -> super<SuspendLambda2>.dispatch(index, *os)
        }
    }
}
