/*
 * Coroutine helpers that wrap collectors for a given context, adapt flows to BufferedFlow, and run
 * a suspend block on the current thread with the thread context state switched around it.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

infix fun <T> ValueCollector<T>.intercept(context: CoroutineContext): ValueCollector<T> =
    createSafe(context)

@Suppress("UNCHECKED_CAST")
fun <T> wrapCoroutine(result: Flow2<T>): BufferedFlow<T> =
    (result as? BufferedFlow<T>) ?: BufferedFlowOperator(result)

/**
 * Runs [block] with [value] in [context] without dispatching, keeping the
 * thread context state switched for the duration of the call.
 */
fun <T, V> runUndispatched(
    context: CoroutineContext,
    value: V,
    mode: Any? = contextStateCount(context),
    block: suspend (V) -> T,
    cont: Continuation<T>
): Any? {
    // The prior state is kept so that the finally block restores it even when block throws.
    val prev = swapContextState(context, mode)
    val result = try {
        val frame = UndispatchedFrame(cont, context)
        // Calling the suspend lambda with an explicit continuation runs it here without dispatch,
        // and frame is what resumes it later.
        @Suppress("UNCHECKED_CAST")
        (block as (V, Continuation<T>) -> Any?).invoke(value, frame)
    } finally {
        resetContextState(context, prev)
    }
    // A suspended block has not finished, so cont is notified before the marker is returned.
    if (result === COROUTINE_SUSPENDED) {
        notifySuspended(cont)
    }
    return result
}

fun <T> ValueCollector<T>.createSafe(context: CoroutineContext): ValueCollector<T> = when {
    this is ForwardingCollector<*> || this is DiscardingCollector -> this
    else -> ContextSwitchingCollector(this, context)
}
