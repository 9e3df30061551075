/*
 * Cancellation and job utilities for kotlinx.coroutines: cancelling a job or a context's job,
 * cancelling children, creating jobs, registering disposal on completion and checking activity.
 * Each wrapper function packs its arguments into dispatch with a numeric code. dispatch reduces
 * that code modulo a divisor derived from SeedGenerator.getSeed() and runs the matching branch,
 * many of which delegate to JobCompat. The WithDefaults variants take a mask, and one bit of it
 * makes the branch pass null in place of the exception or parent; their marker argument is read
 * but never used. Overloads with HIDDEN deprecation stay in the binary while Kotlin sources cannot
 * call them.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

object JobOps {
    fun cancelWithCauseAndDefaults(context: CoroutineContext, e: Throwable?, mask: Int, marker: Any?): Boolean =
        dispatch(216955, context, e, mask, marker) as Boolean

    fun cancelAndJoin(job: Job, continuation: Continuation<in Unit>): Any? =
        dispatch(52460, job, continuation)

    fun cancelWithDefaults(job: Job, message: String, e: Throwable?, mask: Int, marker: Any?) {
        dispatch(83450, job, message, e, mask, marker)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancelChildren(context: CoroutineContext) {
        dispatch(52461, context)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancelChildrenWithCause(context: CoroutineContext, e: Throwable?) {
        dispatch(178814, context, e)
    }

    fun cancelChildren(context: CoroutineContext, e: CancellationException?) {
        dispatch(193119, context, e)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancelChildren(job: Job) {
        dispatch(178816, job)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancelChildrenWithCause(job: Job, e: Throwable?) {
        dispatch(214577, job, e)
    }

    fun cancelChildren(job: Job, e: CancellationException?) {
        dispatch(114450, job, e)
    }

    fun cancelChildrenWithCauseAndDefaults(context: CoroutineContext, e: Throwable?, mask: Int, marker: Any?) {
        dispatch(35779, context, e, mask, marker)
    }

    fun cancelChildrenWithDefaults(context: CoroutineContext, e: CancellationException?, mask: Int, marker: Any?) {
        dispatch(59620, context, e, mask, marker)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancel(context: CoroutineContext) {
        dispatch(212181, context)
    }

    fun cancelChildrenWithCauseAndDefaults(job: Job, e: Throwable?, mask: Int, marker: Any?) {
        dispatch(11941, job, e, mask, marker)
    }

    fun cancelChildrenWithDefaults(job: Job, e: CancellationException?, mask: Int, marker: Any?) {
        dispatch(171670, job, e, mask, marker)
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun job(parent: Job): Job =
        dispatch(169266, parent) as Job

    fun completableJobWithDefaults(parent: Job, mask: Int, marker: Any?): CompletableJobHandle =
        dispatch(38147, parent, mask, marker) as CompletableJobHandle

    fun completableJob(parent: Job): CompletableJobHandle =
        dispatch(102513, parent) as CompletableJobHandle

    fun jobWithDefaults(parent: Job, mask: Int, marker: Any?): Job =
        dispatch(145428, parent, mask, marker) as Job

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancelWithCause(context: CoroutineContext, e: Throwable?): Boolean =
        dispatch(47688, context, e) as Boolean

    fun cancel(context: CoroutineContext, e: CancellationException?) {
        dispatch(126358, context, e)
    }

    fun cancel(job: Job, message: String, e: Throwable?) {
        dispatch(197879, job, message, e)
    }

    /**
     * Which branch runs depends on the seed, so the order of values in args must match the casts
     * of the branch reached, or a ClassCastException follows. A remainder with no branch returns
     * null, and wrappers that cast the result to Boolean, Job, CompletableJobHandle, Executable or
     * Throwable then throw.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            // Gives false both when the context holds no Job and when its job is no longer active.
            27 -> {
                val job = (args[0] as CoroutineContext).get(Job.Key) as Job?
                result = job != null && job.isActive()
            }
            26 -> {
                val context = args[0] as CoroutineContext
                result = context.get(Job.Key) as Job?
                if (result == null) {
                    val message = Hooks.concat(
                        StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffe10d.toInt()).toShort()),
                        context
                    ).toString()
                    throw IllegalStateException(message)
                }
            }
            22 -> {
                val job = args[0] as Job
                val e = args[1] as CancellationException?
                val mask = args[2] as Int
                val marker = args[3]
                // When bit 1 of mask is set, the children are cancelled with null instead of e.
                JobCompat.cancelChildren(job, if ((mask and 1) != 0) null else e)
            }
            23 -> {
                val job = args[0] as Job
                val handle = args[1] as Executable
                // The handle is wrapped in HandleDisposer and registered for the job's completion,
                // and whatever onCompletion returns becomes the result.
                result = job.onCompletion(HandleDisposer(handle))
            }
            15 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as CancellationException?
                val job = context.get(Job.Key) as Job?
                if (job != null) {
                    val children = job.children()
                    if (children != null) {
                        for (child in children) {
                            child.cancel(e)
                        }
                    }
                }
            }
            13 -> {
                // Cancels the context's children through JobCompat with a null exception.
                JobCompat.cancelChildren(args[0] as CoroutineContext, null)
            }
            25 -> {
                val job = args[0] as Job
                // An active job returns normally, and an inactive one throws the exception that
                // job.cancellationCause() returns.
                if (!job.isActive()) {
                    throw job.cancellationCause()
                }
            }
            14 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as Throwable?
                val job = context.get(Job.Key) as Job?
                if (job != null) {
                    for (child in job.children()) {
                        // Children that are not CancellableJob are skipped, and each other child
                        // receives the throwable that orCancellation produces from e and the
                        // parent job.
                        val cancellable = child as? CancellableJob ?: continue
                        cancellable.cancelInternal(orCancellation(e, job))
                    }
                }
            }
            24 -> {
                val job = (args[0] as CoroutineContext).get(Job.Key) as Job?
                if (job != null) {
                    JobCompat.ensureActive(job)
                }
            }
            19 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as Throwable?
                val mask = args[2] as Int
                val marker = args[3]
                // This follows the same mask rule as the other default variants: with bit 1 set,
                // null is passed as the cause.
                JobCompat.cancelChildrenWithCause(context, if ((mask and 1) != 0) null else e)
            }
            20 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as CancellationException?
                val mask = args[2] as Int
                val marker = args[3]
                // In this context form, bit 1 of mask drops e before the children are cancelled.
                JobCompat.cancelChildren(context, if ((mask and 1) != 0) null else e)
            }
            21 -> {
                val job = args[0] as Job
                val e = args[1] as Throwable?
                val mask = args[2] as Int
                val marker = args[3]
                JobCompat.cancelChildrenWithCause(job, if ((mask and 1) != 0) null else e)
            }
            16 -> {
                // Cancels the job's children through JobCompat with no exception.
                JobCompat.cancelChildren(args[0] as Job, null)
            }
            17 -> {
                val job = args[0] as Job
                val e = args[1] as Throwable?
                for (child in job.children()) {
                    // Only CancellableJob children are cancelled, each through cancelInternal with
                    // the throwable from orCancellation.
                    val cancellable = child as? CancellableJob ?: continue
                    cancellable.cancelInternal(orCancellation(e, job))
                }
            }
            18 -> {
                val job = args[0] as Job
                val e = args[1] as CancellationException?
                for (child in job.children()) {
                    // Every child, of any type, is cancelled with e, which may be null.
                    child.cancel(e)
                }
            }
            9 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as CancellationException?
                val mask = args[2] as Int
                val marker = args[3]
                // Bit 1 of mask replaces e with null before the context's job is cancelled through
                // JobCompat.
                JobCompat.cancel(context, if ((mask and 1) != 0) null else e)
            }
            10 -> {
                val job = args[0] as Job
                val message = args[1] as String
                val e = args[2] as Throwable?
                val mask = args[3] as Int
                val marker = args[4]
                // This variant tests bit 2 of mask rather than bit 1, so mask 1 keeps e while mask
                // 2 or 3 drops it.
                JobCompat.cancel(job, message, if ((mask and 2) != 0) null else e)
            }
            11 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as Throwable?
                val mask = args[2] as Int
                val marker = args[3]
                // The Boolean reported by JobCompat.cancelWithCause becomes the result.
                result = JobCompat.cancelWithCause(context, if ((mask and 1) != 0) null else e)
            }
            12 -> {
                val job = args[0] as Job
                val continuation = args[1] as Continuation<in Unit>
                // Cancels the job through JobDefaults with a null exception and mask 1 before
                // waiting, so the wait is on a job that has already been asked to stop.
                JobDefaults.cancelWithDefaults(job, null, 1, null)
                result = job.awaitCompletion(continuation)
                // The suspension marker is passed back unchanged so the caller suspends, and any
                // other value returned by awaitCompletion is replaced by Unit.
                if (result !== CoroutineSuspended.value()) {
                    result = Unit
                }
            }
            28 -> {
                val cause = args[0] as Throwable?
                val job = args[1] as Job
                // A non-null cause is returned as is; only a null cause builds a
                // CancelledJobException for job with a decoded message.
                result = cause
                if (result == null) {
                    val key = (RandomSource.nextInt2() xor 0x604d).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharCodec.forChar(codePoint)
                        var addend = mapper.toIndex(codePoint)
                        var sum = key.toInt() xor index
                        // Adds the mapped code point to the key through carries.
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        codePoints[index] = mapper.fromIndex(sum)
                        index++
                    }
                    // Only the first index code points become the message text.
                    val message = String(codePoints, 0, index)
                    result = CancelledJobException(message, null, job)
                }
            }
            1 -> {
                val parent = args[0] as Job
                // The parent is used directly, with no mask handling.
                result = SimpleCompletableJob(parent)
            }
            2 -> {
                result = JobCompat.createCompletableJob(args[0] as Job)
            }
            3 -> {
                val parent = args[0] as Job
                val mask = args[1] as Int
                val marker = args[2]
                // With bit 1 of mask set, the new completable job gets no parent; otherwise parent
                // is attached.
                result = JobCompat.createCompletableJob(if ((mask and 1) != 0) null else parent)
            }
            4 -> {
                val parent = args[0] as Job
                val mask = args[1] as Int
                val marker = args[2]
                // A plain job follows the same mask rule: with bit 1 set, it is created without a
                // parent.
                result = JobCompat.createJob(if ((mask and 1) != 0) null else parent)
            }
            5 -> {
                // Cancels the context's job through JobCompat with a null exception.
                JobCompat.cancel(args[0] as CoroutineContext, null)
            }
            6 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as CancellationException?
                val job = context.get(Job.Key) as Job?
                job?.cancel(e)
            }
            7 -> {
                (args[0] as Job).cancel(Cancellations.create(args[1] as String, args[2] as Throwable?))
            }
            8 -> {
                val context = args[0] as CoroutineContext
                val e = args[1] as Throwable?
                val element = context.get(Job.Key)
                val cancellable = element as? CancellableJob
                // Gives false when the context holds no Job or one that is not a CancellableJob;
                // otherwise that job is cancelled with orCancellation's throwable for e and true
                // is returned.
                result = if (cancellable == null) {
                    false
                } else {
                    cancellable.cancelInternal(orCancellation(e, cancellable as Job))
                    true
                }
            }
            else -> return null
        }
        return result
    }

    fun cancelWithDefaults(context: CoroutineContext, e: CancellationException?, mask: Int, marker: Any?) {
        dispatch(9545, context, e, mask, marker)
    }

    fun disposeOnCompletion(job: Job, handle: Executable): Executable =
        dispatch(50087, job, handle) as Executable

    fun ensureActive(context: CoroutineContext) {
        dispatch(114456, context)
    }

    fun ensureActive(job: Job) {
        dispatch(181209, job)
    }

    fun requireJob(context: CoroutineContext): Job =
        dispatch(114458, context) as Job

    fun isActive(context: CoroutineContext): Boolean =
        dispatch(57243, context) as Boolean

    fun orCancellation(e: Throwable?, job: Job): Throwable =
        dispatch(11948, e, job) as Throwable
}
