/*
 * Serves as the continuation frame for owner.execute. Resuming stores the unwrapped result, sets
 * the sign bit of label, and calls owner.execute again with null and this frame.
 */
package app.ui

class SuspendWrapper(
    @JvmField val owner: SuspendTask,
    completion: ResumeHandle<Any?>?
) : SuspendFrame(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(o: Result<Any?>): Any? = resumeDispatch(47686, ResultUtils.raw(o))

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return resumeDispatch(i, *a)
    }

    private fun resumeDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            6 -> {
                result = a[0]
                label = label or Int.MIN_VALUE
                owner.execute(null, this)
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
