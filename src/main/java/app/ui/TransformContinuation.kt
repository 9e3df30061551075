/*
 * Continuation frame for SafeFlow.transformSafe. invokeSuspend stores the resumed result in
 * outcome, sets the sign bit of label, and re-enters transformSafe with this frame.
 */
package app.ui

class TransformContinuation<T>(completion: Continuation<Any?>?) : CoroutineImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var spilled: Any? = null
    @JvmField var outcome: Any? = null
    @JvmField var label: Int = 0

    /**
     * The parameter named result shadows the field of the same name; the dispatch branch writes
     * outcome, not the result field.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(150198, result)

    override fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    private fun dispatchImpl(n: Int, vararg args: Any?): Any? =
        when (val key = n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
            6 -> {
                outcome = args[0]
                label = label or Int.MIN_VALUE
                SafeFlow.transformSafe(null as FlowCollector<Any?>?, this)
            }
            else -> super.dispatch(key, *args)
        }
}
