/*
 * Abstract clock, parking and thread hooks for an executor. The two concrete helpers only route
 * calls to currentTime and wrapTask.
 */
package app.ui

abstract class ExecutorBase {

    abstract fun nextDeadline(): Long

    abstract fun currentTime(): Long

    abstract fun await(lock: Any?, until: Long)

    abstract fun pause()

    abstract fun resume()

    abstract fun stop()

    abstract fun wrapTask(task: Runnable): Runnable

    abstract fun attachThread(thread: Thread?)

    abstract fun shutdown()

    fun currentTimeMillis(): Long = currentTime()
    /**
     * A null task passes through as null without reaching wrapTask.
     */
    fun wrap(task: Runnable?): Runnable? = task?.let { wrapTask(it) }
}
