@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.Receive
import kotlinx.coroutines.channels.Send
import kotlinx.coroutines.internal.InlineList
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.bindCancellationFun
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

// Names the channel copies (BufferedChannel, ChannelProducer) use for kotlinx 1.6.4 channel internals
// (AbstractChannel, LinkedListChannel, AbstractChannel.ReceiveSelect and their markers).

/** A channel closed token (kotlinx Closed) and its cause / receive exception. */
typealias CancelToken<E> = Closed<E>
val CancelToken<*>.cause: Throwable? get() = closeCause
fun CancelToken<*>.closeError(): Throwable = receiveException

/** A waiting sender (kotlinx Send) and a buffered element (kotlinx AbstractSendChannel.SendBuffered). */
typealias Waiter = Send
typealias ElementWaiter<E> = kotlinx.coroutines.channels.AbstractSendChannel.SendBuffered<E>
/** Resumes a waiting sender with the closed token (kotlinx Send.resumeSendClosed). */
fun Waiter.cancel(token: CancelToken<*>) = resumeSendClosed(token)
/** The element a buffered sender holds (SendBuffered.element, which is also its pollResult). */
val ElementWaiter<*>.element: Any? get() = pollResult

/** A select in progress, its atomic step and its symbols (kotlinx SelectInstance, PrepareOp, AtomicDesc, Symbol). */
typealias SelectTarget<R> = kotlinx.coroutines.selects.SelectInstance<R>
typealias SelectAttempt = LockFreeLinkedListNode.PrepareOp?
typealias SendRequest = kotlinx.coroutines.internal.AtomicDesc
typealias ResumeToken = kotlinx.coroutines.internal.Symbol
fun <R> kotlinx.coroutines.selects.SelectInstance<R>.completion(): Continuation<R> = completion
fun kotlinx.coroutines.selects.SelectInstance<*>.resumeWithError(e: Throwable) = resumeSelectWithException(e)
fun kotlinx.coroutines.selects.SelectInstance<*>.attemptSelect(attempt: SelectAttempt): Any? = trySelectOther(attempt)
fun kotlinx.coroutines.selects.SelectInstance<*>.offer(desc: SendRequest): Any? = performAtomicTrySelect(desc)

/** The offer results of kotlinx AbstractChannel (FAILED is OFFER_SUCCESS, PENDING is OFFER_FAILED) and COROUTINE_SUSPENDED. */
object SuspendMarkers {
    @JvmField val FAILED: Any = kotlinx.coroutines.channels.OFFER_SUCCESS
    @JvmField val PENDING: Any = kotlinx.coroutines.channels.OFFER_FAILED
    fun suspended(): Any = COROUTINE_SUSPENDED
}
/** kotlinx ALREADY_SELECTED. */
object SelectMarkers {
    fun completed(): Any = kotlinx.coroutines.selects.ALREADY_SELECTED
}
/** kotlinx RETRY_ATOMIC. */
object Sentinel {
    @JvmField val RETRY: Any = kotlinx.coroutines.internal.RETRY_ATOMIC
}

/** kotlinx callUndeliveredElementCatchingException. */
object UndeliveredCallbacks {
    fun <E> invokeCatching(callback: (E) -> Unit, element: E, caught: Throwable?): Throwable? =
        callback.callUndeliveredElementCatchingException(element, caught as UndeliveredElementException?)
}
/** kotlinx bindCancellationFun. */
object UndeliveredHandlers {
    fun <E> bind(callback: (E) -> Unit, element: Any?, context: CoroutineContext): (Throwable) -> Unit =
        callback.bindCancellationFun(element as E, context)
}

/** ChannelResult boxing for a receive in RECEIVE_RESULT mode (kotlinx ChannelResult.success / closed). */
object ReceiveResult {
    fun box(result: kotlinx.coroutines.channels.ChannelResult<*>): Any = result
    @JvmField val factory = Factory
    object Factory {
        fun success(value: Any?): kotlinx.coroutines.channels.ChannelResult<Any?> = kotlinx.coroutines.channels.ChannelResult.success(value)
        fun closed(cause: Throwable?): kotlinx.coroutines.channels.ChannelResult<Any?> = kotlinx.coroutines.channels.ChannelResult.closed(cause)
    }
}

/** kotlinx AbstractChannel with the copies' names for its members and their routing hook. */
abstract class ChannelCore<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    val onUndelivered: ((E) -> Unit)? get() = onUndeliveredElement
    protected val undeliveredElement: ((E) -> Unit)? get() = onUndeliveredElement
    protected val isSelectPending: Boolean get() = hasReceiveOrClosed
    protected fun nextValue(element: E): Any? = sendBuffered(element)
    protected fun wrapElement(element: E): Any = describeSendBuffered(element)
    fun onDisposed() = onReceiveDequeued()
    override fun offerSelectInternal(element: E, select: kotlinx.coroutines.selects.SelectInstance<*>): Any = sendSelect(element, select)!!
    protected open fun sendSelect(element: E, select: SelectInstance<*>): Any? = super.offerSelectInternal(element, select)
    override fun onCancelIdempotentList(list: InlineList<Send>, closed: Closed<*>) = completeResume(list.holder, closed)
    protected open fun completeResume(pending: Any?, token: CancelToken<*>) = super.onCancelIdempotentList(InlineList(pending), token)
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** A receiver waiting in a channel's queue (kotlinx Receive) with the copies' names for its members and their routing hook. */
abstract class ReceiveNode<E> : Receive<E>() {
    abstract fun sendValue(value: E)
    override fun completeResumeReceive(value: E) = sendValue(value)
    abstract fun onCancel(cause: CancelToken<*>)
    override fun resumeReceiveClosed(closed: Closed<*>) = onCancel(closed)
    abstract fun trySendSelect(value: E, attempt: SelectAttempt): ResumeToken?
    override fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.PrepareOp?): kotlinx.coroutines.internal.Symbol? = trySendSelect(value, otherOp)
    open fun getOnUndeliveredHandler(value: E): ((Throwable) -> Unit)? = super.resumeOnCancellationFun(value)
    override fun resumeOnCancellationFun(value: E): ((Throwable) -> Unit)? = getOnUndeliveredHandler(value)
    fun removeFromQueue(): Boolean = remove()
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
/** A node that is also a DisposableHandle (kotlinx dispose) under the copies' name. */
interface ExecutableNode : kotlinx.coroutines.DisposableHandle {
    fun execute()
    override fun dispose() = execute()
}

// The select-builder pieces CollectAction (kotlinx UnbiasedSelectBuilderImpl's clause for a SelectClause0) names.
typealias CoroutineScopeRef = kotlinx.coroutines.selects.SelectClause0
typealias ResultSource = kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl<*>
typealias ResultValue = kotlinx.coroutines.selects.SelectInstance<*>
fun ResultSource.getResult(): ResultValue = instance
fun CoroutineScopeRef.collect(select: ResultValue, block: UnaryFunction<*, *>) =
    registerSelectClause0(select as SelectInstance<Any?>, block as suspend () -> Any?)
