/*
 * Serves as the continuation frame for dispatcher.execute. When resumed, it stores the unwrapped
 * result and sets the sign bit of label while keeping the lower bits. It then calls execute again
 * with null and this frame, returning whatever execute returns.
 */
package app.ui

class SuspendResumeState(
    @JvmField val dispatcher: SuspendSource,
    completion: ResumeHandle<Any?>?
) : SuspendFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var heldValue: Any? = null

    @JvmField
    var heldSource: Any? = null

    override fun invokeSuspend(o: Result<Any?>): Any? = resumeDispatch(231254, ResultUtils.raw(o))

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return resumeDispatch(i, *a)
    }

    private fun resumeDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            6 -> {
                result = a[0]
                label = label or Int.MIN_VALUE
                dispatcher.execute(null, this)
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
