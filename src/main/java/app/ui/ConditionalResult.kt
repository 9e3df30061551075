/*
 * A handler that tests a Boolean action and returns null when the action is true, or the NullValue
 * marker when it is false; invokeWith and resume both route through dispatchImpl, and any other
 * code goes to the parent's dispatch.
 */
package app.ui

class ConditionalResult(val scope: ChannelScope, val condition: ActionFunction<Boolean>) : AbstractHandler(scope) {

    override fun resume(value: Any?) = dispatchImpl(38152, value)

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val selector = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (selector) {
            1 -> return if (condition.invoke()) null else NullValue.get()
            8 -> return invokeWith(os[0] as ChannelScope)
            else -> return super.dispatch(selector, *os)
        }
    }

    fun invokeWith(scope: ChannelScope): Any? = dispatchImpl(76289, scope)
}
