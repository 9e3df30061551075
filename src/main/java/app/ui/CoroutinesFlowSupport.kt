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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// kotlinx flow pieces that refer to the tree's copies.

internal val EqualsFunction.INSTANCE: (Any?, Any?) -> Boolean get() = { a, b -> testEquals(a, b) }



/** The flow operators of kotlinx FlowKt that the copies call by this name. */
object FlowOperators {
    fun <T> distinctUntilChanged(flow: Flow2<T>): Flow2<T> = flow.distinctUntilChanged()
    fun <T> dropWhile(flow: Flow2<T>, predicate: suspend (T) -> Boolean): Flow2<T> = flow.dropWhile(predicate)
    fun <T, R> transformLatest(flow: Flow2<T>, transform: suspend kotlinx.coroutines.flow.FlowCollector<R>.(T) -> Unit): Flow2<R> =
        flow.transformLatest(transform)
}

/** The commands of a WhileSubscribed policy for a subscriber count (kotlinx StartedWhileSubscribed.command's transformLatest body). */
class CommandTransform(private val owner: SubscriptionTimeouts, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.flow.FlowCollector<ShareCommand>, Int) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ShareCommand>, count: Int) {
        if (count > 0) {
            collector.emit(ShareCommand.START)
        } else {
            kotlinx.coroutines.delay(owner.stopTimeout)
            if (owner.replayExpiration > 0) {
                collector.emit(ShareCommand.STOP)
                kotlinx.coroutines.delay(owner.replayExpiration)
            }
            collector.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

/** Drops the leading commands until the first one that is not START (kotlinx StartedWhileSubscribed.command's dropWhile body). */
class StopFilter(completion: Continuation<*>?) : suspend (ShareCommand) -> Boolean {
    override suspend fun invoke(command: ShareCommand): Boolean = command != ShareCommand.START
}

/** What a buffered flow does when its buffer is full (kotlinx BufferOverflow); DEFAULT is SUSPEND. */
enum class OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST;
    companion object { @JvmField val DEFAULT = SUSPEND }
}

/** A flow with its own context, buffer capacity and overflow policy (kotlinx ChannelFlow), collected with an explicit continuation. */
abstract class BufferedFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: OverflowPolicy
) {
    abstract fun collect(collector: kotlinx.coroutines.flow.FlowCollector<in T>, continuation: Continuation<in Unit>): Any?
    abstract fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowPolicy): BufferedFlow<T>
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** A plain flow seen as a buffered flow (kotlinx ChannelFlowOperatorImpl): collects it in its context through its buffer. */
class BufferedFlowOperator<T>(
    @JvmField val flow: Flow2<T>,
    context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {
    override fun collect(collector: kotlinx.coroutines.flow.FlowCollector<in T>, continuation: Continuation<in Unit>): Any? {
        var upstream = flow
        if (capacity != -3) upstream = upstream.buffer(capacity, kotlinx.coroutines.channels.BufferOverflow.valueOf(onBufferOverflow.name))
        val collected = upstream.flowOn(context)
        return (suspend { collected.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowPolicy): BufferedFlow<T> =
        BufferedFlowOperator(flow, context, capacity, onBufferOverflow)
}

/** Thread context helpers of kotlinx (threadContextElements, updateThreadContext, restoreThreadContext). */
fun contextStateCount(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
fun swapContextState(context: CoroutineContext, countOrElement: Any?): Any? = kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
fun resetContextState(context: CoroutineContext, oldState: Any?) = kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
/** Tells the debug probes that a coroutine suspended (stdlib probeCoroutineSuspended). */
fun notifySuspended(frame: Continuation<*>) = kotlin.coroutines.jvm.internal.probeCoroutineSuspended(frame)

/** Continuation of an undispatched call that runs in another context (kotlinx StackFrameContinuation). */
class UndispatchedFrame<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}

/** Collectors that need no context switch (kotlinx SendingCollector, NopCollector). */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias ForwardingCollector<T> = kotlinx.coroutines.flow.internal.SendingCollector<T>
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias DiscardingCollector = kotlinx.coroutines.flow.internal.NopCollector

/** Emits each value downstream in the emit context, undispatched (kotlinx UndispatchedContextCollector). */
class ContextSwitchingCollector<T>(private val downstream: kotlinx.coroutines.flow.FlowCollector<T>, private val emitContext: CoroutineContext) :
    kotlinx.coroutines.flow.FlowCollector<T> {
    private val countOrElement = contextStateCount(emitContext)
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }
    override suspend fun emit(value: T): Unit = suspendCoroutineUninterceptedOrReturn { c -> runUndispatched(emitContext, value, countOrElement, emitRef, c) }
}

/** A Function3 (a suspend lambda with receiver and one argument) called as the copies write it. */
fun <A, B, C, R> Function3<A, B, C, R>.call(a: A, b: B, c: C): R = invoke(a, b, c)
fun <A, B, C, R> Function3<A, B, C, R>.test(a: A, b: B, c: C): R = invoke(a, b, c)

object ErrorUtils {
    fun addSuppressed(error: Throwable, cause: Throwable) = error.addSuppressed(cause)
}

/** The flow operators that FlowBuilders builds (kotlinx catch, onStart, onEmpty, onCompletion), their actions in compiled form. */
fun CatchingFlow(flow: Flow2<Any?>, action: Function3<Any?, Any?, Any?, Any?>): Flow2<Any?> =
    flow.catch(action as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)
fun StartFlow(flow: Flow2<Any?>, action: Function2<Any?, Any?, Any?>): Flow2<Any?> =
    flow.onStart(action as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
fun FlowOnEmpty(action: Function2<Any?, Any?, Any?>, flow: Flow2<Any?>): Flow2<Any?> =
    flow.onEmpty(action as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
fun OnCompletionFlow(flow: Flow2<Any?>, action: Function3<Any?, Any?, Any?, Any?>): Flow2<Any?> =
    flow.onCompletion(action as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable?) -> Unit)

/** The flow { } builder (kotlinx SafeFlow). */
object FlowFactory {
    fun create(block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit): Flow2<Any?> = kotlinx.coroutines.flow.flow(block)
}

/** The body of kotlinx transform: runs the action for each upstream value with the downstream collector. */
class CollectWithLambda(
    private val flow: Flow2<Any?>,
    private val action: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<*>?
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val transform = action as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit
        flow.collect { value -> collector.transform(value) }
    }
}

/** kotlinx combineInternal written with an explicit continuation: collects all flows and runs the transform on each new array of latest values. */
object FlowCollect {
    fun collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, flows: Array<out Flow2<*>>, arrayFactory: () -> Array<Any?>?,
                transform: Any, continuation: Continuation<*>): Any? {
        val body = transform as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Array<Any?>) -> Unit
        return (suspend { (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).combineInternal(flows as Array<out Flow2<Any?>>, arrayFactory, body) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
    fun collectSlices(collector: kotlinx.coroutines.flow.FlowCollector<*>, flows: Array<out Flow2<*>>, arrayFactory: () -> Array<Any?>?,
                      transform: Any, continuation: Continuation<*>): Any? = collect(collector, flows, arrayFactory, transform, continuation)
    fun combine(collector: kotlinx.coroutines.flow.FlowCollector<*>, flows: Array<out Flow2<*>>, arrayFactory: () -> Array<Any?>?,
                transform: Any, continuation: Continuation<*>): Any? = collect(collector, flows, arrayFactory, transform, continuation)
}

/** The array factory of combine: a fresh array with one slot per flow. */
class FlowSlice(private val flows: Array<out Flow2<*>>) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** The combine body: emits the transform of each array of latest values (kotlinx combine's { emit(transform(it)) }). */
class ScopeWrapper(private val transform: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Array<Any?>) =
        collector.emit((transform as suspend (Array<Any?>) -> Any?)(values))
}

/** The two-flow combine (kotlinx combine(flow, flow2, transform)) as FlowCollectLambda names its pieces. */
typealias SourceFlow = Flow2<Any?>
typealias CombineFunction = Function3<Any?, Any?, Any?, Any?>
typealias CollectorScope = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
typealias CombineSupport = FlowCollect

/** kotlinx nullArrayFactory: combine of two flows reuses no array. */
object ArrayFactories {
    fun arrayFactory(): () -> Array<Any?>? = { null }
}

/** The two-flow combine body: emits transform(values[0], values[1]). */
class CombineBlock(completion: Continuation<*>?, private val transform: Function3<Any?, Any?, Any?, Any?>) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Array<Any?>) =
        collector.emit((transform as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
}

/** A flow whose collect is written with an explicit continuation (kotlinx unsafeFlow), with the copies' routing hook. */
interface UnsafeFlow : Flow2<Any?> {
    fun transform(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Unit>): Any?
    fun dispatch(op: Int, vararg args: Any?): Any?
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { c -> transform(collector, c) }
}

/** kotlinx nullArrayFactory under the name CombinedFlow uses. */
object DispatcherRef {
    fun get(): () -> Array<Any?>? = { null }
}

/** The two-flow combine body with its arguments in the other order. */
fun MergerAdapter(transform: Function3<Any?, Any?, Any?, Any?>, completion: Continuation<*>?): CombineBlock = CombineBlock(completion, transform)

/** The array factory and body of combine(flows, transform) as TaskRunnerCoroutine names them. */
typealias TaskAction = FlowSlice
typealias ContextWrapper = ScopeWrapper

/** A channel's iterator (kotlinx ChannelIterator) as FlowCollectAction names it. */
typealias ElementIterator<E> = kotlinx.coroutines.channels.ChannelIterator<E>

/** Boxes a primitive for a compiled suspend call (stdlib jvm.internal boxInt). */
object Boxing {
    fun boxInt(primitive: Int): Int? = primitive
}

/** kotlinx awaitAll written with an explicit continuation; a resumed frame hands back the awaited list. */
object AwaitSupport {
    fun awaitAll(deferreds: Collection<PendingResult<Any?>>?, continuation: Continuation<*>): Any? =
        if (deferreds == null) (continuation as SuspendState).result.also { ResultKt.throwOnFailure(it) }
        else (suspend { deferreds.awaitAll() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Emit of the clause's owner written with an explicit continuation: its frame resumes after the last suspension. */
fun Emitter<*>.emit(value: Any?, continuation: Continuation<*>): Any? = resumedBody((continuation as ResumeDelegate).resultValue)

/** FlattenConcatCollector.collectFlow written with an explicit continuation; a resumed frame has finished collecting. */
fun FlattenConcatCollector<*>.collectFlow(flow: Flow2<*>?, continuation: Continuation<*>): Any? =
    if (flow == null) resumedBody((continuation as ResumableCallback).result)
    else (suspend { (this as FlattenConcatCollector<Any?>).collectFlow(flow) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Flow.collect written with an explicit continuation (the compiled form), as FlowCollectCoroutine calls it. */
fun <T> Flow2<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** StateFlow.collect written with an explicit continuation; a resumed frame rethrows a failure. */
fun StateSource<*>.collectState(collector: FlowCollector<Any?>?, continuation: Continuation<*>): Any? =
    if (collector == null) resumedBody((continuation as StateFlowCollectContinuation).result)
    else (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** A collector named without its element type. */
typealias AnyFlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx SharingStarted's companion, and WhileSubscribed(Duration, Duration) (StartedWhileSubscribed in milliseconds). */
typealias TimeBase = kotlinx.coroutines.flow.SharingStarted.Companion
fun SpanRange(stopTimeout: kotlin.time.Duration, replayExpiration: kotlin.time.Duration): SubscriptionTimeouts =
    SubscriptionTimeouts(stopTimeout.inWholeMilliseconds, replayExpiration.inWholeMilliseconds)

/** A flow named without its element type, collected with an explicit continuation (the compiled form of kotlinx Flow.collect). */
interface JavaFormFlow {
    fun collect(collector: FlowCollector<*>, completion: Continuation<*>): Any?
    fun dispatch(i: Int, vararg args: Any?): Any?
}
/** A flow-transform body named without its types: (collector, value, continuation). */
typealias AnyTransform = (Any?, Any?, Any?) -> Any?

/** The collector of kotlinx unsafeTransform: hands each value to the transform with the downstream collector as receiver. */
class Wrapper(@JvmField val collector: FlowCollector<*>, @JvmField val transform: AnyTransform) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { withContinuation<Unit> { c -> process(value, c) } }
    /** emit written with an explicit continuation; its resumed frame (OwnedSuspend) has finished the transform. */
    fun process(value: Any?, continuation: Continuation<*>): Any? {
        if (continuation is OwnedSuspend && continuation.owner === this && (continuation.label and Int.MIN_VALUE) != 0) return resumedBody(continuation.result)
        val outcome = transform(collector, value, continuation)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
