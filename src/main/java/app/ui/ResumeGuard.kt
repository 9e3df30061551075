/*
 * FlowCollector that records at most one emitted value into target. emit passes the value and its
 * continuation to call, whose branch checks whether target still holds DebugNames.DEBUG_TAG.
 */
package app.ui

class ResumeGuard(val target: ValueHolder2<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = withContinuation { continuation -> call(77438, value, continuation) }

    fun call(code: Int, vararg args: Any?): Any? = when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1150 -> {
            val value = args[0]
            val continuation = args[1] as Continuation<*>
            // Only the first value is stored; a second one resets the holder and aborts.
            val accepted: Int
            // DEBUG_TAG marks an empty holder, so target must start out holding it for the first
            // value to be kept.
            if (target.value === DebugNames.DEBUG_TAG) {
                target.value = value
                accepted = 1
            } else {
                target.value = DebugNames.DEBUG_TAG
                accepted = 0
            }
            if (accepted == 0) {
                throw CoroutineCancelException(this)
            }
            Unit
        }
        else -> null
    }
}
