/*
 * Suspending helpers that wait on every pending result or task in a collection or array.
 */
package app.ui

/**
 * Empty input returns an empty list without building a barrier.
 */
suspend fun <T> Collection<PendingResult<T>>.awaitAll(): List<T> = if (isEmpty()) emptyList()
                                                    else AwaitAllBarrier(toTypedArray()).awaitResults()
suspend fun <T> Array<PendingResult<T>>.awaitAll(): List<T> = if (isEmpty()) emptyList() else AwaitAllBarrier(this).awaitResults()
suspend fun Collection<Task>.joinAll() { for (job in this) job.join() }
suspend fun Array<Task>.joinAll() { for (job in this) job.join() }
