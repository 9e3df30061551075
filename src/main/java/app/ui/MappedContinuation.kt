/*
 * Continuation frame for SafeFlow.mapSafe. invokeSuspend stores the resumed result in state, sets
 * the sign bit of label, and re-enters mapSafe with this frame, the same sign-bit marking that
 * ContinuationResult checks and clears to reuse a frame.
 */
package app.ui

class MappedContinuation<T>(completion: Continuation<Any?>?) : CoroutineImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(7158, result)
    override fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)
    private fun dispatchImpl(n: Int, vararg args: Any?): Any? =
        when (val key = n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
            6 -> {
                state = args[0]
                label = label or Int.MIN_VALUE
                SafeFlow.mapSafe(null as FlowCollector<Any?>?, this)
            }
            else -> super.dispatch(key, *args)
        }

    @JvmField var state: Any? = null
    @JvmField var label: Int = 0
    @JvmField var context0: Any? = null
    @JvmField var spilled: Any? = null
}
