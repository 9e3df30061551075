package app.ui

internal abstract class ExecutorBase {

    abstract fun nextDeadline(): Long

    abstract fun currentTime(): Long

    abstract fun await(lock: Any, until: Long)

    abstract fun pause()

    abstract fun resume()

    abstract fun stop()

    abstract fun wrapTask(task: Runnable): Runnable

    abstract fun attachThread(thread: Thread)

    abstract fun shutdown()
}
