@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION_ERROR", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.reduce
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// kotlinx channel pieces that refer to the tree's channel copies.

typealias ChannelCancellation = ChannelSupport

/** Channel helpers of kotlinx ChannelsKt, forwarding to the tree's copy. */
object ChannelSupport {
    /** receiveCatching written with an explicit continuation; hands back the unboxed result or the suspension marker. */
    fun receiveCatching(channel: ReceiveChannel<*>, continuation: Continuation<*>): Any? =
        (suspend { channel.receiveCatching().holder }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) = app.ui.cancelConsumed(channel, cause)
    fun drain(source: ReceiveChannel<Any?>?, target: kotlinx.coroutines.channels.SendChannel<Any?>?, continuation: Continuation<*>): Any? =
        (suspend { source!!.consumeEach { target!!.send(it) }; target }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    /** kotlinx elementAt written with an explicit continuation: its frame keeps the channel, index, iterator and count. */
    fun fetch(channel: ReceiveChannel<Any?>?, index: Int, continuation: Continuation<*>): Any? {
        val frame = if (channel == null) continuation as SuspendIterationState<*> else SuspendIterationState<Any?>(continuation as Continuation<Any?>)
        var more: Any?
        if (channel != null) {
            if (index < 0) IndexOutOfBoundsException("ReceiveChannel doesn't contain element at index $index.").let { cancelConsumed(channel, it); throw it }
            frame.heldValue = channel; frame.heldIndex = index; frame.heldSource = channel.iterator(); frame.heldCount = 0
            more = (frame.heldSource as kotlinx.coroutines.channels.ChannelIterator<Any?>).hasNext(frame)
        } else more = frame.result
        val source = frame.heldValue as ReceiveChannel<Any?>
        try {
            while (true) {
                if (more === COROUTINE_SUSPENDED) return more
                ResultKt.throwOnFailure(more)
                if (!(more as Boolean)) throw IndexOutOfBoundsException("ReceiveChannel doesn't contain element at index ${frame.heldIndex}.")
                val iterator = frame.heldSource as kotlinx.coroutines.channels.ChannelIterator<Any?>
                val element = iterator.next()
                if (frame.heldIndex == frame.heldCount++) { cancelConsumed(source, null); return element }
                more = iterator.hasNext(frame)
            }
        } catch (e: Throwable) { cancelConsumed(source, e); throw e }
    }
}

/** A broadcast channel (kotlinx BroadcastChannel(capacity)) seen through the tree's copy of its interface. */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
open class BoundedChannel<E> private constructor(private val broadcast: kotlinx.coroutines.channels.BroadcastChannel<E>) :
    CancellableChannel<E>, kotlinx.coroutines.channels.SendChannel<E> by broadcast {
    constructor(capacity: Int) : this(kotlinx.coroutines.channels.BroadcastChannel<E>(capacity))
    override fun cancelWith(cause: java.util.concurrent.CancellationException) = broadcast.cancel(cause)
    override fun toChannel(): ElementSource<E> = broadcast.openSubscription()
    override fun cancelByCause(cause: Throwable?): Boolean { broadcast.cancel(cause as? java.util.concurrent.CancellationException); return true }
    override fun dispatch(i: Int, vararg a: Any?): Any? = null
}
/** A channel that keeps only the latest value (kotlinx ConflatedBroadcastChannel). */
class HandoffChannel<E> : BoundedChannel<E>(-1)

/** The select clause of the deprecated receiveOrNull (kotlinx onReceiveOrNull). */
class ReceiveNullableClause<E>(@JvmField val channel: ReceiveChannel<E>) : Emitter<E> {
    override fun <R> produce(select: SelectInstance<in R>, block: (E, Continuation<R>) -> Any?) =
        channel.onReceiveCatching.registerSelectClause1(select as kotlinx.coroutines.selects.SelectInstance<R>) { r ->
            r.exceptionOrNull()?.let { throw it }
            suspendCoroutineUninterceptedOrReturn<R> { c -> block(r.getOrNull() as E, c) }
        }
    override fun dispatch(n: Int, vararg args: Any?): Any? = null
}
fun <E> ReceiveChannel<E>.onReceiveNullable(): Emitter<E> = ReceiveNullableClause(this)
suspend fun <E> ReceiveChannel<E>.receiveNullable(): E? = receiveCatching().getOrThrowClosed()
private fun <E> kotlinx.coroutines.channels.ChannelResult<E>.getOrThrowClosed(): E? { exceptionOrNull()?.let { throw it }; return getOrNull() }


/** Boxes an unboxed channel result (kotlinx ChannelResult.box-impl). */
object ResultWrapper {
    fun box(holder: Any?): Any? = kotlinx.coroutines.channels.ChannelResult<Any?>(holder)
}
