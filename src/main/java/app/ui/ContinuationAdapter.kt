/*
 * When an exception is handled, tells a ResumeTarget that its parent was cancelled, using the
 * cause the target computes from the parent job. Both overrides forward an integer to dispatch;
 * dispatch reduces it by a seed-derived divisor and passes unmatched remainders to BaseDispatch.
 */
package app.ui

class ContinuationAdapter(
    @JvmField val target: ResumeTarget<*>,
) : BaseDispatch() {
    override fun invoke(value: Any?, ): Any? {
        return dispatch(32173, value, )
    }

    override fun handleException(cause: Throwable?, ) {
        dispatch(176419, cause, )
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    private fun dispatchImpl(i: Int, vararg arg: Any?): Any? {
        val selector = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (selector) {
            3 -> {
                val cause = arg[0] as Throwable?
                target.parentCancelled(target.cancellationCause(parentJob() as JobHandle, ), )
                null
            }

            1181 -> {
                handleException(arg[0] as Throwable?, )
                UnitValue.INSTANCE
            }

            else -> super.dispatch(selector, *arg, )
        }
    }

}
