package app.ui

import java.util.concurrent.CancellationException

/**
 * A cancellation exception that can carry the Job it belongs to; copying keeps the message and job
 * and records the original exception as the cause.
 */
class JobCancellation(message: String?, val job: Job?) : CancellationException(message), Throwable2 {
    /**
     * Creates an exception with no job attached.
     */
    constructor(message: String) : this(message, null)

    override fun createCopy(): Throwable? {
        return dispatchImpl(38509) as Throwable?
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    fun copy(): JobCancellation {
        return dispatchImpl(166881) as JobCancellation
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                // A missing message is replaced by a fallback string, so the copy always has a
                // non-null message.
                val message = this.message ?: ""
                val result = JobCancellation(message, job)
                // Links the copy back to this exception so that the original stack trace stays
                // reachable.
                result.initCause(this)
                return result
            }
            365 -> return copy()
            else -> return null
        }
    }
}
