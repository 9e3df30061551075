/*
 * An interceptor that stores the value it receives in the shared holder and then ends the call by
 * throwing CoroutineCancelException carrying itself, so callers read the value from the holder
 * rather than from a return.
 */
package app.ui

class ResumeHolder(val holder: ValueHolder2<Any?>) : ContinuationInterceptor2 {

    override fun intercept(value: Any?, completion: Continuation<*>): Any? = dispatchImpl(60750, value, completion)

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1150 -> {
                val value = os[0]
                holder.value = value
                throw CoroutineCancelException(this)
            }
            else -> return null
        }
    }
}
