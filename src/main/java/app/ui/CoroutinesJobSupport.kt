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

// kotlinx job pieces that refer to the tree's job copies.

/** kotlinx JobKt calls made from its copy (JobOps). */
object JobCompat {
    fun cancelChildren(job: Job, e: java.util.concurrent.CancellationException?) = job.cancelChildren(e)
    fun cancelChildren(context: CoroutineContext, e: java.util.concurrent.CancellationException?) = context.cancelChildren(e)
    fun cancelChildrenWithCause(job: Job, e: Throwable?) { JobOps.dispatch(214577, job, e) }
    fun cancelChildrenWithCause(context: CoroutineContext, e: Throwable?) { JobOps.dispatch(178814, context, e) }
    fun cancelWithCause(context: CoroutineContext, e: Throwable?): Boolean = JobOps.dispatch(47688, context, e) as Boolean
    fun ensureActive(job: Job) = job.ensureActive()
    fun cancel(context: CoroutineContext, e: java.util.concurrent.CancellationException?) = context.cancel(e)
    fun cancel(job: Job, message: String, e: Throwable?) = job.cancel(message, e)
    fun createCompletableJob(parent: Job?): CompletableJobHandle = kotlinx.coroutines.Job(parent)
    fun createJob(parent: Job?): Job = kotlinx.coroutines.Job(parent)
}

/** Disposes a handle when the job completes (kotlinx DisposeOnCompletion). */
class HandleDisposer(@JvmField val handle: Executable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.execute()
}

/** The tree's job cancellation exception (JobCancellation) built as kotlinx JobCancellationException is. */
fun CancelledJobException(message: String, cause: Throwable?, job: Job?): JobCancellation =
    JobCancellation(message, job).apply { if (cause != null) initCause(cause) }
fun TaskCancelledException(message: String, cause: Throwable?, job: Job?): JobCancellation = CancelledJobException(message, cause, job)

/** Tasks handed to a queue to run later. */
class TaskQueue<T> : java.util.concurrent.ConcurrentLinkedQueue<Executable>() {
    companion object {
        fun schedule(queue: TaskQueue<*>, task: Executable) { queue.add(task) }
    }
}

/** The body of kotlinx runInterruptible: runs the block on this thread, which the context's job interrupts if it is cancelled meanwhile. */
object ChannelBridge {
    fun <T> connect(context: CoroutineContext, block: () -> T): T {
        val thread = Thread.currentThread()
        val lock = Any()
        var working = true
        val handle = context[kotlinx.coroutines.Job]!!.invokeOnCompletion(onCancelling = true, invokeImmediately = true) {
            synchronized(lock) { if (working) thread.interrupt() }
        }
        try {
            return block()
        } catch (e: InterruptedException) {
            throw kotlinx.coroutines.CancellationException(null, e)
        } finally {
            synchronized(lock) { working = false }
            handle.dispose()
            Thread.interrupted()
        }
    }
}
