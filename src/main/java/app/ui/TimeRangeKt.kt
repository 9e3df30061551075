/*
 * Builds a TimeRange from two span endpoints, defaulting to negative and positive infinity.
 * dispatchTimeRange either constructs a SpanRange from boxed endpoints or, given a bit mask, swaps
 * the defaults in for masked endpoints and calls rangeOf.
 */
package app.ui

public fun rangeOf(
    base: TimeBase,
    from: Long = TimeSpan.Default.negativeInfinity(),
    to: Long = TimeSpan.Default.positiveInfinity()
): TimeRange =
    dispatchTimeRange(236017, base, from, to) as TimeRange

// The call id is reduced to a case number with the runtime seed.
public fun dispatchTimeRange(
    id: Int,
    vararg args: Any?
): Any? {
    val range: TimeRange
    when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> {
            // The base is only type-checked: a non-TimeBase throws ClassCastException, but the
            // value plays no part in the range.
            args[0] as TimeBase
            val from = args[1] as Long
            val to = args[2] as Long
            range = SpanRange(TimeSpan.box(from), TimeSpan.box(to)) as TimeRange
        }
        2 -> {
            val base = args[0] as TimeBase
            val from = args[1] as Long
            val to = args[2] as Long
            val mask = args[3] as Int
            // Bit 1 replaces from and bit 2 replaces to; e.g. mask 2 keeps from and ends at
            // positive infinity, and mask 3 replaces both.
            range = rangeOf(
                base,
                if ((mask and 1) != 0) TimeSpan.Default.negativeInfinity() else from,
                if ((mask and 2) != 0) TimeSpan.Default.positiveInfinity() else to
            )
        }
        else -> return null
    }
    return range
}
