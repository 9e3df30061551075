/*
 * Builds a LongProgression from start, end and step by calling its internal constructor under
 * suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import kotlin.ranges.LongProgression as TimeRange

/**
 * Factory for creating TimeRange instances.
 */
object TimeRangeFactory {
    fun createRange(s: Long, e: Long, step: Long): TimeRange = TimeRange(s, e, step)
}
