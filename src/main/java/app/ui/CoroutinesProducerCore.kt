@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The kotlinx-coroutines 1.6.4 pieces under the names DelegatingChannel (the copy of kotlinx's
// BroadcastCoroutine, the coroutine behind broadcast {}) uses: its base AbstractCoroutine, the
// ProducerScope it is, and the broadcast channel (the tree's CancellableChannel) it forwards to.

typealias TaskContext = kotlin.coroutines.CoroutineContext
typealias TaskJob = kotlinx.coroutines.Job
typealias SendClause<P, Q> = kotlinx.coroutines.selects.SelectClause2<P, Q>
/** The broadcast channel a BroadcastCoroutine forwards to (kotlinx BroadcastChannel; the tree's copy). */
typealias DuplexChannel<E> = CancellableChannel<E>

/** Job.Key as the copies name it. */
val kotlinx.coroutines.Job.Key.KEY: kotlinx.coroutines.Job.Key get() = this

/** kotlinx ProducerScope: a scope that sends into a channel, its `channel` read through getOutbound(). */
interface ProducerContext<E> : kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel<E> {
    fun getOutbound(): OutboundChannel<E>
    fun getSendClause(): SendClause<E, OutboundChannel<E>>
    override val onSend: SendClause<E, OutboundChannel<E>> get() = getSendClause()
}

/** kotlinx AbstractCoroutine with the members under the names the copies call and override. */
abstract class TaskBase(context: TaskContext, initParentJob: Boolean, active: Boolean) :
    kotlinx.coroutines.AbstractCoroutine<Any?>(context, initParentJob, active) {
    final override val isActive: Boolean get() = isTaskActive()
    open fun isTaskActive(): Boolean = super.isActive
    fun startTask(): Boolean = start()
    fun cancelSelf(cause: Throwable?): Boolean = cancelCoroutine(cause)
    fun cancellationMessage(): String = cancellationExceptionMessage()
    /** The hidden cancel(Throwable?) of Job and BroadcastChannel. */
    abstract fun cancelWith(e: Throwable?): Boolean
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    override fun cancel(cause: Throwable?): Boolean = cancelWith(cause)
    fun cancelWith(cause: java.util.concurrent.CancellationException) = cancel(cause)
    fun cancelByCause(cause: Throwable?): Boolean = cancelWith(cause)
    open fun invokeDispatch(i: Int, vararg a: Any?): Any? = null
    fun dispatch(i: Int, vararg a: Any?): Any? = invokeDispatch(i, *a)
}
fun TaskBase.getContext(): TaskContext = context

/** JobSupport's toCancellationException (with its compiled default mask) and cancellationExceptionMessage. */
object JobCore {
    fun toCancellationException(job: TaskBase, e: Throwable, message: String?, mask: Int, marker: Any?): java.util.concurrent.CancellationException =
        e as? java.util.concurrent.CancellationException
            ?: TaskCancelledException((if (mask and 1 != 0) null else message) ?: job.cancellationMessage(), e, job)
    fun cancellationMessage(job: TaskBase): String = job.cancellationMessage()
}

/** kotlinx handleCoroutineException. */
object TaskExceptionHandler {
    fun handle(context: TaskContext, e: Throwable) = kotlinx.coroutines.handleCoroutineException(context, e)
}

/** SendChannel.close with its compiled default mask (bit 0: cause = null). */
object SendChannelDefaults {
    fun close(channel: OutboundChannel<*>, cause: Throwable?, mask: Int, marker: Any?): Boolean =
        channel.close(if (mask and 1 != 0) null else cause)
}

/** SendChannel members in the form the copies call them. */
fun <E> OutboundChannel<E>.getSendClause(): SendClause<E, OutboundChannel<E>> = onSend
fun OutboundChannel<*>.isClosedForSend(): Boolean = isClosedForSend
/** send written with an explicit continuation: the unit result or the suspension marker. */
fun <E> OutboundChannel<E>.send(element: E, continuation: Resumption<UnitValue>): Any? =
    (suspend { send(element) }).startCoroutineUninterceptedOrReturn(continuation)
/** BroadcastChannel.cancel on the tree's copy. */
fun CancellableChannel<*>.cancel(cause: java.util.concurrent.CancellationException) = cancelWith(cause)
