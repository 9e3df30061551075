package app.ui

/**
 * Factory for creating TimeRange instances.
 */
object TimeRangeFactory {
    fun createRange(s: Long, e: Long, step: Long): TimeRange = TimeRange(s, e, step)
}
