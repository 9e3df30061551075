/*
 * Wraps a Collector and forwards each emitted value to it through a hand-built suspend state
 * machine. emit captures its continuation and dispatches to a branch that keeps label and result
 * in a ContinuationState. A null value reaches the delegate as DebugNames.DEBUG_TAG.
 */
package app.ui

class ContinuationResult<T>(@JvmField val delegate: Collector<Any?>) : FlowCollector<Any?>, EmitTarget {
    override suspend fun emit(value: Any?): Unit = withContinuation { continuation -> dispatch(34526, value, continuation) }
    override fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(n: Int, vararg args: Any?): Any? { return when (n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
        1150 -> {
            val value = args[0]
            val state = (args[1] as Continuation<*>).let { c ->
                if (c is ContinuationState && c.label and Int.MIN_VALUE != 0) {
                    c.label -= Int.MIN_VALUE
                    c
                } else {
                    ContinuationState(this, c)
                }
            }
            val result = state.result
            var coroutineSuspended = CoroutineSuspended.value()
            when (state.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // label is set to 1 before delegate.emit, so a resume after suspension enters
                    // the second case instead of emitting again.
                    state.label = 1
                    if (delegate.emit(value ?: DebugNames.DEBUG_TAG, state as Continuation<Any?>) === coroutineSuspended) return coroutineSuspended
                }
                // Resumed after suspending: only a failure in the stored result needs handling.
                1 -> ResultKt.throwOnFailure(result)
                else -> throw IllegalStateException(StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x24e3).toShort(), (SeedGenerator.getSeed() xor 0x7fa8).toShort()))
            }
            coroutineSuspended = Unit
            coroutineSuspended
        }
        else -> null
    } }
}
