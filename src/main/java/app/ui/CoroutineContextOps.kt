/*
 * Gives LinkedJob receivers the usual coroutine-context operations by passing an id and the
 * arguments to dispatchJobCall. That function casts the receiver on to CoroutineJob and forwards
 * to the matching CoroutineJobDefaults operation, returning null for unmatched ids.
 */
package app.ui

/**
 * HIDDEN keeps this out of Kotlin source resolution while it stays present for already compiled
 * callers.
 */
@Deprecated(
    message = "Since 1.2.0, binary compatibility with versions <= 1.1.x",
    level = DeprecationLevel.HIDDEN
)
public fun LinkedJob.checkActive() {
    dispatchJobCall(54833, this)
}

@Suppress("UNCHECKED_CAST")
public fun <R> LinkedJob.fold(
    initial: R,
    operation: Func2<in R, in ContextElementBase, out R>
): R =
    dispatchJobCall(23842, this, initial, operation) as R

@Suppress("UNCHECKED_CAST")
public fun <E : ContextElementBase> LinkedJob.getElement(key: ContextKey<E>): E? =
    dispatchJobCall(76291, this, key) as E?

public fun LinkedJob.minusKey(key: ContextKey<*>): ScopeContext =
    dispatchJobCall(19076, this, key) as ScopeContext

public fun LinkedJob.plus(context: ScopeContext): ScopeContext =
    dispatchJobCall(126357, this, context) as ScopeContext

/**
 * ERROR level makes any Kotlin call site fail to compile; the body still forwards, like the
 * ScopeContext overload, but with a CoroutineJob argument.
 */
@Deprecated(
    message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.",
    level = DeprecationLevel.ERROR
)
public operator fun LinkedJob.plus(other: CoroutineJob): CoroutineJob =
    dispatchJobCall(126358, this, other) as CoroutineJob

// The call id is reduced to a case number with the runtime seed.
@Suppress("UNCHECKED_CAST")
public fun dispatchJobCall(
    id: Int,
    vararg args: Any?
): Any? {
    // Stays null in the checkActive case, which has no result; callers that cast to a non-null
    // type such as ScopeContext throw if handed null.
    var result: Any? = null
    when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        // Each case casts the LinkedJob argument on to CoroutineJob, so a receiver that is not
        // also a CoroutineJob throws ClassCastException.
        1 -> CoroutineJobDefaults.checkActive((args[0] as LinkedJob) as CoroutineJob)
        2 -> {
            val job = args[0] as LinkedJob
            val initial = args[1]
            val operation = args[2] as Func2<Any?, ContextElementBase, Any?>
            result = CoroutineJobDefaults.fold(job as CoroutineJob, initial, operation)
        }
        3 -> {
            val job = args[0] as LinkedJob
            val key = args[1] as ContextKey<ContextElementBase>
            result = CoroutineJobDefaults.getElement(job as CoroutineJob, key)
        }
        4 -> {
            val job = args[0] as LinkedJob
            val key = args[1] as ContextKey<*>
            result = CoroutineJobDefaults.minusKey(job as CoroutineJob, key)
        }
        5 -> {
            val job = args[0] as LinkedJob
            val context = args[1] as ScopeContext
            result = CoroutineJobDefaults.plus(job as CoroutineJob, context)
        }
        6 -> {
            val job = args[0] as LinkedJob
            val other = args[1] as CoroutineJob
            result = CoroutineJobDefaults.plus(job as CoroutineJob, other)
        }
        else -> return null
    }
    return result
}
