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
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.reduce
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// Pieces of kotlinx-coroutines (and their debug agent) that the copies call and the tree lacks.

/** The debug agent's probes (kotlinx DebugProbesImpl). */
class Tracer private constructor() {
    fun defaultEnabled(): Boolean = kotlinx.coroutines.debug.internal.DebugProbesImpl.enableCreationStackTraces
    fun setEnabled(enabled: Boolean) { kotlinx.coroutines.debug.internal.DebugProbesImpl.enableCreationStackTraces = enabled }
    fun isActive(): Boolean = kotlinx.coroutines.debug.internal.DebugProbesImpl.isInstalled
    fun start() = kotlinx.coroutines.debug.internal.DebugProbesImpl.install()
    fun dump(out: java.io.PrintStream) = kotlinx.coroutines.debug.internal.DebugProbesImpl.dumpCoroutines(out)
    companion object { @JvmField val INSTANCE = Tracer() }
}

/** How the debug agent was installed (kotlinx AgentInstallationType); trace/mark are inline-call markers. */
class CoroutineTracer private constructor() {
    fun setTracing(installed: Boolean) { kotlinx.coroutines.debug.internal.AgentInstallationType.isInstalledStatically = installed }
    companion object {
        @JvmField val INSTANCE = CoroutineTracer()
        fun trace(i: Int) {}
        fun mark(i: Int) {}
    }
}

object ClassResourceReader {
    fun readBytes(input: java.io.InputStream?): ByteArray = input!!.use { it.readBytes() }
}

/** Copyable exception (kotlinx CopyableThrowable) as the tree's copies declare it. */
interface Throwable2 {
    fun createCopy(): Throwable?
    fun dispatch(i: Int, vararg os: Any?): Any?
}

/** Collector that rethrows a stored failure (kotlinx ThrowingCollector). */
class AbortFlowException(@JvmField val error: Throwable) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { throw error }
}

object JobDefaults {
    fun cancelWithDefaults(job: Job, e: java.util.concurrent.CancellationException?, mask: Int, marker: Any?) =
        job.cancel(if ((mask and 1) != 0) null else e)
}

object Cancellations {
    fun create(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}

/** A job that can be cancelled by its parent with any cause (kotlinx JobSupport.cancelInternal). */
interface CancellableJob {
    fun cancelInternal(cause: Throwable)
}

/** A plain completable job (kotlinx JobImpl). */
class SimpleCompletableJob(parent: Job?) : CompletableJobHandle by kotlinx.coroutines.Job(parent)

fun Job.isActive(): Boolean = isActive
fun Job.children(): Sequence<Job> = children
fun Job.cancellationCause(): java.util.concurrent.CancellationException = getCancellationException()
fun Job.onCompletion(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = invokeOnCompletion(handler)
fun Job.awaitCompletion(continuation: Continuation<in Unit>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
fun Job.cancelWithCause(cause: Throwable?): Boolean = (this as kotlinx.coroutines.JobSupport).cancelImpl(cause)
fun Job.registerHandler(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit) =
    invokeOnCompletion(onCancelling, invokeImmediately, handler)

/** kotlin.coroutines.CoroutineContext.Element's default methods. */
object ElementDefaults {
    fun <R> fold(element: ContextElementBase, initial: R, operation: (R, ContextElementBase) -> R): R = operation(initial, element)
    fun <E : ContextElementBase> get(element: ContextElementBase, key: ContextKey<E>): E? = if (element.key == key) element as E else null
    fun minusKey(element: ContextElementBase, key: ContextKey<*>): CoroutineContext = if (element.key == key) kotlin.coroutines.EmptyCoroutineContext else element
    fun plus(element: ContextElementBase, context: CoroutineContext): CoroutineContext = (element as CoroutineContext).plus(context)
}

/** kotlinx Job's default methods (the copy in CoroutineContextOps forwards to them). */
object CoroutineJobDefaults {
    fun checkActive(job: Job) { job.ensureActive() }
    fun <R> fold(job: Job, initial: R, operation: (R, ContextElementBase) -> R): R = job.fold(initial, operation)
    fun <E : ContextElementBase> getElement(job: Job, key: ContextKey<E>): E? = job[key]
    fun minusKey(job: Job, key: ContextKey<*>): CoroutineContext = job.minusKey(key)
    fun plus(job: Job, context: CoroutineContext): CoroutineContext = job.plus(context)
    fun plus(job: Job, other: Job): Job = other
}

/** Calls a suspending emit with an explicit continuation, as the copies' state machines do. */
fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun <E> kotlinx.coroutines.channels.ChannelIterator<E>.hasNext(continuation: Continuation<*>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

/** Emits all values of a flow into a collector (kotlinx emitAll). */
object FlowHelpers {
    fun reduce(flow: Flow2<Any?>?, operation: (suspend (Any?, Any?) -> Any?)?, continuation: Continuation<*>): Any? =
        (suspend { flow!!.reduce(operation!!) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    suspend fun <T> collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, flow: kotlinx.coroutines.flow.Flow<T>) = collector.emitAll(flow)
}

/** kotlinx SystemPropsKt. */
object Platform {
    fun readInt(): Int = Runtime.getRuntime().availableProcessors()
    fun readProperty(name: String): String? = try { System.getProperty(name) } catch (e: SecurityException) { null }
}
object Processors {
    val INSTANCE: Processors get() = this
    fun count(): Int = Runtime.getRuntime().availableProcessors()
}

object NumberParser {
    fun parseLongOrNull(s: String): Long? = s.toLongOrNull()
}

object AssertionsFlag {
    fun enabled(): Boolean = kotlinx.coroutines.ASSERTIONS_ENABLED
}
object DebugFlags {
    fun assertionsEnabled(): Boolean = kotlinx.coroutines.ASSERTIONS_ENABLED
}

/** Cancellation exception factory (kotlinx CancellationException(message, cause)). */
fun EraFormat(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
    kotlinx.coroutines.CancellationException(message, cause)

/** A holder of one value (kotlin.jvm.internal.Ref.ObjectRef). */
class ValueHolder2<T> {
    @JvmField var value: T = null as T
}

/** The obfuscated copies' base node with a routing hook (kotlinx LockFreeLinkedListNode and friends). */
abstract class ChannelScope {
    open fun notifyFailure() {}
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** Emits every element of a channel (kotlinx emitAll(channel)). */
suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.collectTo(channel: ReceiveChannel<T>) = emitAll(channel)

/** A flow with the copies' routing hook. */
interface ValueFlow<T> : kotlinx.coroutines.flow.Flow<T> {
    fun dispatch(op: Int, vararg args: Any?): Any?
}

/** A child handle (kotlinx ChildHandle) as the copies name its members. */
interface ChildLink : kotlinx.coroutines.DisposableHandle {
    fun parent(): ParentNode?
    fun onChildFailure(cause: Throwable): Boolean
}

/** A collector whose emit is written with an explicit continuation. */
interface ContinuationInterceptor2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun intercept(value: Any?, completion: Continuation<*>): Any?
    fun dispatch(i: Int, vararg os: Any?): Any?
    override suspend fun emit(value: Any?) { suspendCoroutineUninterceptedOrReturn<Unit> { c -> intercept(value, c) } }
}

/** Supplies a value created on demand. */
class Provider {
    companion object {
        fun obtain(): Provider = Provider()
    }
}

/** A coroutine context element with the copies' routing hook. */
abstract class BaseTask(key: ContextKey<*>) : kotlin.coroutines.AbstractCoroutineContextElement(key) {
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** A flow collected with an explicit continuation. */
interface FlowSource {
    fun collectFrom(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, continuation: Continuation<*>): Any?
}

/** A sharing policy (kotlinx SharingStarted); the copies name its one method two ways. */
interface TimeRange : kotlinx.coroutines.flow.SharingStarted {
    override fun command(source: StateSource<Int>): Flow2<ShareCommand> = collectFrom(source)
    fun collectFrom(source: Source<Int>): Flow2<Flow4> = command(source)
    fun dispatch(id: Int, vararg args: Any?): Any?
}

/** Flow builders of kotlinx (flowOf, and the compiled bodies the copies' continuations resume). */
object SafeFlow {
    fun <T> of(value: T): Flow2<T> = kotlinx.coroutines.flow.flowOf(value)
    /** Resumption of the compiled map/transform bodies: their last awaited emit finished, so the body ends. */
    fun mapSafe(collector: FlowCollector<Any?>?, c: Continuation<*>): Any? = resumedBody((c as MappedContinuation<*>).state)
    fun transformSafe(collector: FlowCollector<Any?>?, c: Continuation<*>): Any? = resumedBody((c as TransformContinuation<*>).outcome)
}

/** A compiled suspend body resumed after its last suspension point: rethrows a failure, else ends with Unit. */
fun resumedBody(result: Any?): Any? { ResultKt.throwOnFailure(result); return Unit }

object CoroutineUtil {
    fun suspendWith(receiver: Any?, c: Continuation<*>): Any? = resumedBody((c as SuspendedCollector<*>).result)
}

/** Identity key selector (kotlinx defaultKeySelector). */
object IdentityFunction {
    val INSTANCE: (Any?) -> Any? = { it }
}
/** Drops values whose key equals the previous one (kotlinx DistinctFlowImpl). */
class DistinctByFlow<T, K>(
    @JvmField val upstream: Flow2<T>,
    @JvmField val keyFn: (T) -> K,
    @JvmField val equality: (Any?, Any?) -> Boolean
) : Flow2<T> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        var previousKey: Any? = DistinctByFlow
        upstream.collect { value ->
            val key = keyFn(value)
            if (previousKey === DistinctByFlow || !equality(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
    private companion object
}

fun kotlin.coroutines.CoroutineContext.Element.key(): ContextKey<*> = this.key

/** Runs a body written with an explicit continuation inside a suspend function. */
suspend inline fun <T> withContinuation(crossinline block: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { c -> block(c) }

/** Debug naming helpers and the NULL marker of kotlinx (DebugStringsKt, flow.internal.NULL). */
object DebugNames {
    @JvmField val DEBUG_TAG: Any = kotlinx.coroutines.flow.internal.NULL
    fun classSimpleName(value: Any): String = value.javaClass.simpleName
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
typealias DebugStrings = DebugNames

/** Handlers with the copies' routing hook (kotlinx lock-free node operations). */
abstract class AbstractHandler(scope: ChannelScope) {
    open fun invokeOn(a: ChannelScope): Any? = null
    open fun resume(value: Any?): Any? = null
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
object NullValue {
    fun get(): Any = kotlinx.coroutines.flow.internal.NULL
}

/** Completion handlers (kotlinx CompletionHandlerBase / CancelHandler) with the copies' routing hook. */
abstract class AbstractHandler2 : (Any?) -> Any? {
    abstract fun onFailure(e: Throwable)
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
abstract class CancelHandler : (Any?) -> Any? {
    abstract fun handle(cause: Throwable?)
    /** The job this handler is installed on (kotlinx JobNode.job). */
    @JvmField var owner: Job? = null
    fun handlerOwner(): Job = owner!!
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** A coroutine (kotlinx AbstractCoroutine) started by its start() hook. */
abstract class BaseCoroutine<T>(context: CoroutineContext, active: Boolean) :
    kotlinx.coroutines.AbstractCoroutine<T>(context, true, active) {
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
object CoroutineFactory {
    fun <R, T> createUnintercepted(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)
}
object CoroutineStarter {
    fun startCancellable(coroutine: Continuation<Unit>, completion: Continuation<*>) =
        coroutine.startCoroutineCancellable(completion)
    /** startCoroutineCancellable of a select block (the compiled default form: mask 4 leaves out onCancellation). */
    fun start(block: Any, receiver: Any?, completion: Continuation<*>, onCancellation: ((Throwable) -> Unit)?) =
        (block as suspend (Any?) -> Any?).startCoroutineCancellable(receiver, completion as Continuation<Any?>, onCancellation)
    fun startWithDefaults(block: Any, receiver: Any?, completion: Continuation<*>, onCancellation: ((Throwable) -> Unit)?,
                          mask: Int, marker: Any?) =
        start(block, receiver, completion, if (mask and 4 != 0) null else onCancellation)
}

/** Continuation entry points of compiled suspend bodies: each resumes its kotlinx operation. */
interface ScopeOwner {
    fun currentState(): Any?
}

/** A job node that cancels a child continuation with its parent (kotlinx ChildContinuation's base). */
abstract class BaseDispatch {
    @JvmField var job: Job? = null
    fun parentJob(): Job? = job
    abstract fun invoke(value: Any?): Any?
    abstract fun handleException(cause: Throwable?)
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
/** A cancellable continuation as its child node sees it (kotlinx CancellableContinuationImpl). */
interface ResumeTarget<T> {
    fun parentCancelled(cause: Throwable)
    fun cancellationCause(job: Job): Throwable
}

/** A node of a segment list (kotlinx ConcurrentLinkedListNode). */
abstract class LinkedSegment<N : LinkedSegment<N>>(prev: N?) {
    @Volatile @JvmField var prevNode: N? = prev
    @Volatile @JvmField var nextNode: N? = null
    abstract val removed: Boolean
    fun isTail(): Boolean = nextNode == null
    /** Links the neighbours past this node. */
    fun unlink() {
        val p = prevNode
        val n = nextNode
        if (p != null) p.nextNode = n
        if (n != null) n.prevNode = p
    }
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}

/** A dispatcher with an immediate sibling (kotlinx MainCoroutineDispatcher), with the copies' routing hook. */
abstract class TaskDispatcher {
    open fun limitedTo(i: Int): TaskDispatcher = this
    open fun invokeDispatch(i: Int, vararg a: Any?): Any? = null
}
object ParallelismCheck {
    fun check(parallelism: Int) = require(parallelism >= 1) { parallelism.toString() }
}

fun CharCodec.offset(codePoint: Int): Int = toOffset(codePoint)
fun CharCodec.width(codePoint: Int): Int = toValue(codePoint)

/** Awaits all deferred values (kotlinx AwaitAll). */
class AwaitAllBarrier<T>(private val deferreds: Array<out PendingResult<T>>) {
    suspend fun awaitResults(): List<T> = kotlinx.coroutines.awaitAll(*deferreds)
}

/** Sequence builder steps written with an explicit continuation. */
fun <T> kotlin.sequences.SequenceScope<T>.yieldFrom(iterator: Iterator<T>, continuation: Continuation<*>): Any? {
    val step: suspend kotlin.sequences.SequenceScope<T>.() -> Unit = { yieldAll(iterator) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
fun <T> kotlin.sequences.SequenceScope<T>.yieldAll(values: Any?, continuation: Continuation<*>): Any? {
    val step: suspend kotlin.sequences.SequenceScope<T>.() -> Unit = { yieldAll(values as Sequence<T>) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

/** A node of a thread-safe heap (kotlinx ThreadSafeHeapNode), its members written as methods. */
interface HeapNode {
    fun setHeap(owner: TaskHeap<*>?)
    fun getHeap(): TaskHeap<*>?
    fun setIndex(index: Int)
    fun getIndex(): Int
    fun invokeDispatch(i: Int, vararg a: Any?): Any?
}
/** A thread-safe heap of nodes (kotlinx ThreadSafeHeap). */
open class TaskHeap<T : HeapNode>

/** One segment of a lock-free task queue (kotlinx LockFreeTaskQueueCore). */
class QueueSegment<E> private constructor(private val core: kotlinx.coroutines.internal.LockFreeTaskQueueCore<Any>) {
    constructor(capacity: Int, singleConsumer: Boolean) : this(kotlinx.coroutines.internal.LockFreeTaskQueueCore<Any>(capacity, singleConsumer))
    val size: Int get() = core.size
    val isEmpty: Boolean get() = core.isEmpty
    val isClosed: Boolean get() = core.isClosed()
    /** 0 added, 1 frozen (move to next), 2 closed. */
    fun addLast(element: Any?): Int = core.addLast(element as Any)
    fun next(): QueueSegment<E> = core.next().let { if (it === core) this else QueueSegment(it) }
    fun poll(): Any? = core.removeFirstOrNull()
    fun tryClose(): Boolean = core.close()
    fun <R> map(transform: (E) -> R): List<R> = core.map { transform(it as E) }
    companion object {
        @JvmField val EMPTY: Any = kotlinx.coroutines.internal.LockFreeTaskQueueCore.REMOVE_FROZEN
    }
}

/** A collector with the copies' routing hook. */
interface EmitTarget {
    fun dispatch(n: Int, vararg args: Any?): Any?
}
/** The state machine of ContinuationResult.emit: resumes it with the saved label. */
class ContinuationState(@JvmField val owner: EmitTarget, completion: Continuation<*>) : CoroutineImpl(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispatch(34526, null, this)
    }
}

/** A coroutine scoped to a caller's continuation (kotlinx ScopeCoroutine's base). */
abstract class ContinuationBase<T>(context: CoroutineContext, initParentJob: Boolean, active: Boolean) :
    kotlinx.coroutines.AbstractCoroutine<T>(context, initParentJob, active) {
    open fun isResumed(): Boolean = false
    private val parentJob: Job? = if (initParentJob) context[kotlinx.coroutines.Job] else null
    fun getParentHandle(): ParentLink? = parentJob?.let { ParentLink(it) }
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
}
/** The parent job a coroutine is attached to. */
class ParentLink(private val job: Job?) {
    fun getJob(): Job? = job
}
object DispatchQueue {
    fun resumeCancellableWith(c: Continuation<*>, result: Result<*>, onCancellation: ((Throwable) -> Unit)?, mask: Int, marker: Any?) =
        (c as Continuation<Any?>).resumeCancellableWith(result as Result<Any?>, if ((mask and 2) != 0) null else onCancellation)
}
object Interception {
    fun <T> intercepted(c: Continuation<T>): Continuation<T> = c.intercepted()
}
object ResultFactory {
    fun <T> toResult(state: Any?, c: Continuation<T>): Result<T> = kotlinx.coroutines.recoverResult(state, c)
}

// --- stdlib names also used by the stdlib copies ---
val Unit.VALUE: Unit get() = this

/** COROUTINE_SUSPENDED under the copies' names. */
object CoroutineSuspended {
    fun get(): Any = COROUTINE_SUSPENDED
    fun value(): Any = COROUTINE_SUSPENDED
    fun marker(): Any = COROUTINE_SUSPENDED
}
typealias CoroutineState = CoroutineMarkers

typealias SuspendLambdaBase = SuspendLambda2
abstract class CoroutineImpl(completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion as Continuation<Any?>?) {
    open fun dispatch(i: Int, vararg a: Any?): Any? = null
    open fun jtc(i: Int, vararg a: Any?): Any? = null
}
typealias ContinuationImpl2 = CoroutineImpl

/** A select in progress (kotlinx 1.6 SelectInstance) as the copies name it. */
typealias CoroutineScope2<R> = kotlinx.coroutines.selects.SelectInstance<R>
fun kotlinx.coroutines.selects.SelectInstance<*>.tryClaim(): Boolean = trySelect()

/** Resumes a select's await clause with the completed value of this deferred job (kotlinx selectAwaitCompletion). */
fun <T, R> Job.startBlock(select: kotlinx.coroutines.selects.SelectInstance<R>, block: (T, Continuation<in R>) -> Any?) {
    val value = try { (this as kotlinx.coroutines.Deferred<T>).getCompleted() } catch (e: Throwable) { select.resumeSelectWithException(e); return }
    (block as suspend (T) -> R).startCoroutineCancellable(value, select.completion)
}

/** The list builder calls of the stdlib (createListBuilder / build) as the copies name them. */
object ListBuilder {
    fun <E> create(capacity: Int): MutableList<E> = kotlin.collections.createListBuilder(capacity)
    fun <E> build(list: MutableList<E>): List<E> = kotlin.collections.build(list)
}

/** Iterable.joinToString with the compiled default mask (bits 0..5: separator, prefix, postfix, limit, truncated, transform). */
object CollectionJoin {
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
                     truncated: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int, marker: Any?): String =
        items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!, if (mask and 8 != 0) -1 else limit,
            if (mask and 16 != 0) "..." else truncated!!, if (mask and 32 != 0) null else transform)
}
