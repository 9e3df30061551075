/*
 * Stores the suspended state of owner.process between resumptions. When resumed, invokeSuspend
 * saves the result, marks label, and calls owner.process(null, this) again. Passing this frame
 * back lets the call read its stored label, result and saved values.
 */
package app.ui

import kotlin.coroutines.Continuation

class OwnedSuspend(
    @JvmField val owner: Wrapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatchImpl(23846, ResultUtils.raw(result))

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (reduced) {
            6 -> {
                this.result = args[0]
                // Or-ing Int.MIN_VALUE sets only the top bit, so the lower bits of label keep
                // whatever step value they held before.
                label = label or Int.MIN_VALUE
                return owner.process(null, this)
            }
            else -> return super.dispatch(reduced, *args)
        }
    }
}
