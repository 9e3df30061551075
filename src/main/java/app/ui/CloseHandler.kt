/*
 * Acts as a one-argument completion callback that cancels an inbound channel with the given cause.
 * invoke() and handleFailure() both route through dispatchHandler. One branch calls handleFailure
 * and returns UnitValue, and the other passes the target channel and the cause to
 * ChannelSupport.cancelConsumed.
 */
package app.ui

class CloseHandler (
    @JvmField
    val target: InboundChannel<*>
) : ArityLambda<Any?>(1), UnaryFunction<Throwable?, Any?> {
    override fun invoke(cause: Throwable?): Any? {
        return this.dispatchHandler(170445, cause)
    }

    fun handleFailure(cause: Throwable?) {
        this.dispatchHandler(236017, cause)
    }

    private fun dispatchHandler(p0: Int, vararg p1: Any?): Any? {
        var v0: Any? = null
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1181 -> {
                val it = p1[0] as Throwable?
                this.handleFailure(it)
                // Gives invoke a Unit result; the cancelling branch leaves v0 null and returns
                // that.
                v0 = UnitValue.INSTANCE
            }

            1 -> {
                ChannelSupport.cancelConsumed(this.target, p1[0] as Throwable?)
            }

            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }

        return v0
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchHandler(i, *a)
    }
}
