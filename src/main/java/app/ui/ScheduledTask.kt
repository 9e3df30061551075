/*
 * Holds one queued entry's queue, adjustable time, payload and continuation; executing it hands
 * the entry to TaskQueue.schedule.
 */
package app.ui

import kotlin.coroutines.Continuation

/**
 * Scheduled task entry.
 */
class ScheduledTask(
    @JvmField val queue: TaskQueue<*>,
    @JvmField var time: Long,
    @JvmField val payload: Any?,
    @JvmField val continuation: Continuation<Unit>
) : Executable {

    override fun execute() {
        TaskQueue.schedule(queue, this)
    }
    /**
     * Ignores its index and arguments and returns null.
     */
    override fun invokeDispatch(i: Int, vararg a: Any?): Any? = null
}
