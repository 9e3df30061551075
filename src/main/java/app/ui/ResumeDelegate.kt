package app.ui

import kotlin.coroutines.Continuation

class ResumeDelegate(@JvmField val delegate: Emitter<*>, a: Continuation<Any?>?) : ContinuationImpl(a) {

    @JvmField
    var spilled: Any? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var stateBits: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? = route(224102, ResultUtils.raw(o))

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    // The operation id is reduced by a runtime modulus before it selects a case
    private fun route(i: Int, vararg os: Any?): Any? {
        val id = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (id) {
            6 -> {
                resultValue = os[0]
                stateBits = stateBits or Int.MIN_VALUE
                delegate.emit(null, this)
            }

            else -> super.dispatch(id, *os)
        }
    }
}
