/*
 * Helpers that make a cancellation exception carrying a given cause, and attach one throwable as
 * suppressed to another.
 */
package app.ui

import java.util.concurrent.CancellationException

public fun newCancellation(message: String, cause: Throwable): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

public fun addSuppressedPair(primary: Throwable, secondary: Throwable) {
    ExceptionSupport.addSuppressed(primary, secondary)
}
