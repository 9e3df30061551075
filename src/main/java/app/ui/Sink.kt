/*
 * Declares a sink that can offer an element within a select, accept one directly, or poll.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.ui

interface Sink<E> {
    fun offer(element: E, select: SelectInstance<*>): ChannelResult<*>
    fun accept(element: E): Unit
    fun poll(): Any?
}
