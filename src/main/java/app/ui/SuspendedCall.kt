package app.ui

class SuspendedCall(
    val continuation: Channel<*>,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags = 0

    // Routes a call by its selector, reduced by a runtime key
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (i1) {
            6 -> {
                result = os[0]
                flags = flags or Int.MIN_VALUE
                val outcome: Any? = ChannelSupport.receiveCatching(continuation, this)
                // Only a finished call gets wrapped; the suspension marker is passed through
                return if (outcome !== CoroutineMarkers.suspended()) ResultWrapper.box(outcome) else outcome
            }
        }
        return super.dispatch(i1, *os)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = run { dispatch(150198, result) }
}
