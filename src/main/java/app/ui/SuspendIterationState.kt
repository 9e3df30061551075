/*
 * Serves as the continuation frame for ChannelSupport.fetch, and its held fields carry values
 * across a suspension. On resume, invokeSuspend unwraps the Result with ResultUtils.raw and stores
 * it in result. It then sets the sign bit of label and calls fetch again with null, 0 and this
 * frame.
 */
package app.ui

class SuspendIterationState<E>(completion: ResumeHandle<in SuspendIterationState<*>>?) : SuspendFrame(completion as ResumeHandle<Any?>?) {
    @JvmField
    var heldValue: Any? = null

    @JvmField
    var heldIndex: Int = 0

    @JvmField
    var heldSource: Any? = null

    @JvmField
    var heldCount: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? = resumeDispatch(11926, ResultUtils.raw(o))

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return resumeDispatch(i, *a)
    }

    private fun resumeDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            6 -> {
                result = a[0]
                label = label or Int.MIN_VALUE
                ChannelSupport.fetch(null, 0, this)
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
