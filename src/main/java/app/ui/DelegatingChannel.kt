/*
 * Wraps a DuplexChannel inside a task so that the task and the channel close and cancel together.
 * Channel operations such as send, trySend, offer, close, invokeOnClose and the send clause go
 * through one keyed dispatcher to the wrapped channel. Cancellation turns the cause into a
 * cancellation exception and applies it to the channel and then to the task. Other branches close
 * the channel with or without a cause, and a close the channel refuses is passed to the context's
 * exception handler unless it was already handled.
 */
package app.ui

import java.util.concurrent.CancellationException

import kotlin.ReplaceWith

open class DelegatingChannel<E>(
    context: TaskContext,
    @JvmField val channel: DuplexChannel<E>,
    active: Boolean
) : TaskBase(context, false, active), ProducerContext<E>, DuplexChannel<E> {

    init {
        // Makes the job stored under TaskJob.KEY in the context the parent of this task; that
        // lookup may be null.
        initParentJob(context.get(TaskJob.KEY) as TaskJob?)
    }

    final override fun cancel(cause: CancellationException?) {
        this.dispatchChannel(42219, cause)
    }

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    final override fun cancelWith(e: Throwable?): Boolean {
        return this.dispatchChannel(66972, e) as Boolean
    }

    override fun cancelInternal(e: Throwable) {
        this.dispatchChannel(140667, e)
    }

    override fun close(e: Throwable?): Boolean {
        return this.dispatchChannel(72123, e) as Boolean
    }

    open override fun getOutbound(): OutboundChannel<E> {
        return this.dispatchChannel(74189) as OutboundChannel<E>
    }

    override fun getSendClause(): SendClause<E, OutboundChannel<E>> {
        return this.dispatchChannel(138653) as SendClause<E, OutboundChannel<E>>
    }

    fun getDelegateChannel(): DuplexChannel<E> {
        return this.dispatchChannel(104897) as DuplexChannel<E>
    }

    override fun invokeOnClose(narrowWatchListener: UnaryFunction<in Throwable?, UnitValue>) {
        this.dispatchChannel(107951, narrowWatchListener)
    }

    override fun isTaskActive(): Boolean {
        return this.dispatchChannel(172020) as Boolean
    }

    override val isClosedForSend: Boolean get() {
        return this.dispatchChannel(24949) as Boolean
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith(expression = "trySend(element).isSuccess", imports = [])
    )
    override fun offer(element: E): Boolean {
        return this.dispatchChannel(120582, element) as Boolean
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        this.dispatchChannel(52451, cause, handled)
    }

    override fun onCompleted(cause: Any?) {
        this.dispatchChannel(59604, cause)
    }

    fun closeWith(value: UnitValue) {
        this.dispatchChannel(114438, value)
    }

    open override fun toChannel() = this.dispatchChannel(231125) as InboundChannel<E>

    /**
     * Passes the raw continuation to the dispatcher, so the wrapped channel's send either returns
     * a value or suspends this call.
     */
    override suspend fun send(o: E): UnitValue = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { a ->
        this.dispatchChannel(136182, o, a)
    }

    override fun trySend(o: E): ChannelResult<UnitValue> {
        return this.dispatchChannel(42904, o) as ChannelResult<UnitValue>
    }

    // Routes each call to its body by the key left after the seed modulus.
    private fun dispatchChannel(p0: Int, vararg p1: Any?): Any? {
        var ret: Any? = null
        // Every entry point reduces its key by the seed modulus, and this when selects the branch.
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                // Returns the wrapped channel itself.
                return this.channel
            }

            3 -> {
                val e = p1[0] as Throwable
                // A false result from close means the channel did not take this cause; unless the
                // second argument says it was handled, the context's exception handler receives
                // it.
                if (!this.channel.close(e) && !(p1[1] as Boolean)) {
                    TaskExceptionHandler.handle(getContext(), e)
                }
            }

            381 -> {
                return this.channel.getSendClause()
            }

            603 -> {
                // Closes the wrapped channel first and then starts this task; the result of close
                // is what gets returned.
                ret = this.channel.close(p1[0] as Throwable?)

                this.startTask()
            }

            1382 -> {
                @Suppress("DEPRECATION_ERROR") val offer = this.channel.offer(p1[0] as E)
                return offer
            }

            2376 -> {
                return this.channel.trySend(p1[0] as E)
            }

            11 -> {
                val it = p1[0] as Throwable
                // Both the channel and this task are cancelled with the same converted exception,
                // so they report one cause.
                val exception = JobCore.toCancellationException(this, it, null, 1, null)
                this.channel.cancel(exception)
                this.cancelSelf(exception)
            }

            // Returns this object itself.
            285->{return this}
            671->{this.channel.invokeOnClose(p1[0] as UnaryFunction<in Throwable?, UnitValue>)}
            1109 -> return this.channel.isClosedForSend()

            2261 -> return this.channel.toChannel()

            294 -> {
                // Hands the continuation straight to the wrapped channel, which decides whether
                // the send suspends.
                return this.channel.send(p1[0] as E, p1[1] as Resumption<in UnitValue>)
            }

            4 -> {
                this.closeWith(p1[0] as UnitValue)

            }

            6 -> {
                // Closes the wrapped channel through the defaults helper without passing a cause.
                SendChannelDefaults.close(this.channel as OutboundChannel<*>, null, 1, null)
            }


            220 -> {
                val e = p1[0] as Throwable?
                this.cancelInternal((e) ?: TaskCancelledException(JobCore.cancellationMessage(this), null, this))
                return true
            }

            372 -> {
                // Uses the base implementation directly, so the check does not re-enter this
                // dispatcher.
                return super.isTaskActive()
            }

            1691 -> {
                val cause = p1[0] as CancellationException?
                this.cancelInternal((cause) ?: TaskCancelledException(JobCore.cancellationMessage(this), null, this))
            }

            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }

        return ret
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchChannel(i, *a)
    }
}
