/*
 * An immutable point in time on an AbstractTicker. It keeps the clock reading taken at creation
 * plus an offset, and computes elapsed time on demand. plus returns a new mark with an adjusted
 * offset, leaving the original unchanged. minus and both passed-now checks delegate to
 * TimeMarkDefaults with this mark.
 */
package app.ui

class TimeMark(
    @JvmField val startValue: Long,
    @JvmField val clock: AbstractTicker,
    @JvmField val offset: Long
) : TimeMarkBase {
    override fun elapsedNow(): Long = dispatchImpl(2646) as Long

    override fun hasPassedNow(): Boolean = dispatchImpl(229085) as Boolean

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun hasNotPassedNow(): Boolean = dispatchImpl(232941) as Boolean

    override fun minus(duration: Long): TimeMarkBase = dispatchImpl(162580, duration) as TimeMarkBase

    override fun plus(duration: Long): TimeMarkBase = dispatchImpl(17030, duration) as TimeMarkBase

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val value: Any?
        when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            221 -> value = TimeMarkDefaults.hasPassedNow(this)
            262 -> {
                // Elapsed time is the tick difference converted with the clock's unit, minus
                // offset. With startValue 100, a reading of 350 and a millisecond unit, the
                // difference is 250 ms before offset is subtracted.
                val reading = clock.read() - startValue
                val unit = clock.unit()
                value = DurationUnit.subtract(Durations.toDuration(reading, unit), offset)
            }
            342 -> {
                val duration = args[0] as Long
                // startValue and clock are reused, so marks derived from one another share one
                // origin and differ only in offset.
                value = TimeMark(startValue, clock, DurationUnit.add(offset, duration))
            }
            468 -> value = TimeMarkDefaults.minus(this, args[0] as Long)
            1693 -> value = TimeMarkDefaults.hasNotPassedNow(this)
            else -> return null
        }
        return value
    }
}
