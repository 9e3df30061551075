/*
 * Holds the suspended state of a ChannelSupport.drain call. Its fields keep values across
 * suspension. On resume, invokeSuspend goes through sendDispatch, which stores the result and
 * re-enters drain with this frame.
 */
package app.ui

class ConsumeContinuation<E, C : ElementSink<in E>>(completion: ResumeHandle<in ConsumeContinuation<*, *>>?) : SuspendFrame(completion as ResumeHandle<Any?>?) {
    @JvmField
    var heldValue: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var heldSource: Any? = null

    @JvmField
    var heldTarget: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = sendDispatch(83446, result)

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return sendDispatch(i, *a)
    }

    private fun sendDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            6 -> {
                result = a[0]
                // Sets the sign bit of label and leaves the lower bits unchanged, before drain is
                // called again with null arguments and this frame.
                label = label or Int.MIN_VALUE
                ChannelSupport.drain(null, null, this)
            }
            else -> super.dispatch(i1, *a)
        }
    }
}
