/*
 * Declares a sink that can be cancelled with a cause, handed out as an element source, and reached
 * through an integer-keyed dispatch.
 */
package app.ui

import java.util.concurrent.CancellationException

interface CancellableChannel<E> : ElementSink<E> {
    fun cancelWith(cause: CancellationException)
    fun toChannel(): ElementSource<E>
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    fun cancelByCause(cause: Throwable?): Boolean

    fun dispatch(i: Int, vararg a: Any?): Any?
}
