/*
 * Contract for a source that registers a callback block with a select, plus the dispatch hook that
 * implementers route their calls through.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.ui

public interface Emitter<Q> {
    /** Registers [block] with [select]. */
    fun <R> produce(select: SelectInstance<in R>, block: (Q, Continuation<R>) -> Any?)

    fun dispatch(n: Int, vararg args: Any?): Any?
}
