/*
 * Holds the saved state of a suspended call between resumptions. invokeSuspend unwraps the result
 * box and passes the raw value to dispatchResume, and any key with no branch here goes to
 * ResumableStep.
 */
package app.ui

class SuspendState (completion: Resumption<SuspendState?>?) :
    ResumableStep(completion as Resumption<Any?>?) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var index = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var flags = 0

    override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        val result = ResultUtils.raw(resultBox)
        return this.dispatchResume(42918, result)
    }

    private fun dispatchResume(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            6 -> {
                // Stores the resumed value and sets the top bit of flags before re-entering
                // AwaitSupport.awaitAll with this same state object.
                this.result = p1[0]
                this.flags = this.flags or 0x80000000.toInt()
                return AwaitSupport.awaitAll(null, this)
            }

            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchResume(i, *a)
    }
}
