/*
 * Routes clock, park/unpark, lifecycle and task-wrapping calls to an optional installed
 * ExecutorBase. Each call falls back to System time, LockSupport or a no-op when no scheduler is
 * installed. installScheduler sets the shared scheduler field that every other call reads, so
 * installing or clearing it changes the behavior of all later calls.
 */
package app.ui

import java.util.concurrent.locks.LockSupport

object SchedulerBridge {
    /**
     * This is null by default, and installing null brings back the platform clock and LockSupport
     * behavior.
     */
    var scheduler: ExecutorBase? = null

    fun currentMillis(): Long = handleOp(59602) as Long

    fun currentScheduler(): ExecutorBase? = handleOp(2387) as ExecutorBase?

    fun currentNanos(): Long = handleOp(131124) as Long

    fun parkNanos(blocker: Any?, nanos: Long) {
        handleOp(205029, blocker, nanos)
    }

    fun suspend() {
        handleOp(202646)
    }

    fun installScheduler(scheduler: ExecutorBase?) {
        handleOp(119207, scheduler)
    }

    fun start() {
        handleOp(31000)
    }

    fun stop() {
        handleOp(47689)
    }

    fun unpark(thread: Thread?) {
        handleOp(100138, thread)
    }

    fun cancel() {
        handleOp(81067)
    }

    fun wrapTask(runnable: Runnable?): Runnable? = handleOp(133516, runnable) as Runnable?

    fun handleOp(op: Int, vararg array: Any?): Any? {
        // Without an installed scheduler the platform clock and LockSupport are used.
        val o = when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            // The installed scheduler's time replaces the wall clock when present.
            2 -> this.scheduler?.currentTimeMillis() ?: System.currentTimeMillis()
            3 -> this.scheduler
            // When a scheduler is installed, its nextDeadline value stands in for System.nanoTime.
            4 -> this.scheduler?.nextDeadline() ?: System.nanoTime()
            5 -> {
                val blocker = array[0]
                val nanos = (array[1] as Long)
                val scheduler = this.scheduler
                // The scheduler is read into a local once, so the null check and the call use the
                // same instance.
                if (scheduler == null) LockSupport.parkNanos(
                    blocker,
                    nanos
                ) else scheduler.await(blocker, nanos)
                null
            }

            6 -> {
                // The lifecycle calls here and below do nothing without a scheduler and always
                // return null.
                this.scheduler?.shutdown()
                null
            }

            7 -> {
                this.scheduler = array[0] as ExecutorBase?
                null
            }

            8 -> {
                this.scheduler?.resume(); null
            }

            9 -> {
                this.scheduler?.pause(); null
            }

            10 -> {
                val thread = (array[0] as Thread?)
                val scheduler = this.scheduler
                // Without a scheduler the thread is unparked directly; otherwise it is handed to
                // attachThread.
                if (scheduler == null) LockSupport.unpark(thread) else scheduler.attachThread(
                    thread
                )
                null
            }

            11 -> {
                this.scheduler?.stop(); null
            }

            12 -> {
                // The runnable comes back unchanged when no scheduler is installed or when wrap
                // returns null.
                val runnable = array[0] as Runnable?
                this.scheduler?.wrap(runnable) ?: runnable
            }

            else -> return null
        }

        return o
    }
}
