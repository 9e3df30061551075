/*
 * Static readers for int, long, boolean and string settings. Each pushes a fixed number and its
 * arguments into dispatch, which reduces the number with the seed-derived divisor and calls
 * Platform or SystemProperties. Arguments keep a fixed order: name, default, min, max, then mask
 * and marker for the WithObject forms.
 */
package app.ui

object CallBridge {
    fun computeIntArgs(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
        dispatch(185954, name, defaultValue, minValue, maxValue) as Int

    fun computeBoolean(name: String, defaultValue: Boolean): Boolean =
        dispatch(140661, name, defaultValue) as Boolean

    fun computeIntWithObject(name: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int =
        dispatch(236022, name, defaultValue, minValue, maxValue, mask, marker) as Int

    fun computeInt(): Int =
        dispatch(33377) as Int

    fun computeLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long =
        dispatch(221715, name, defaultValue, minValue, maxValue) as Long

    fun computeLongWithObject(name: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long =
        dispatch(123975, name, defaultValue, minValue, maxValue, mask, marker) as Long

    fun computeString(name: String): String =
        dispatch(71524, name) as String

    /**
     * An unmatched key returns null, which makes the non-null casts in the public readers throw.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
            1 -> Platform.readInt()
            // Arguments are cast by position, so a caller passing them in another order gets a
            // ClassCastException.
            2 -> SystemProperties.getInt(args[0] as String, args[1] as Int, args[2] as Int, args[3] as Int)
            3 -> SystemProperties.getLong(args[0] as String, args[1] as Long, args[2] as Long, args[3] as Long)
            4 -> Platform.readProperty(args[0] as String)
            5 -> SystemProperties.getBoolean(args[0] as String, args[1] as Boolean)
            6 -> SystemProperties.getIntWithDefault(args[0] as String, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int, args[5])
            7 -> SystemProperties.getLongWithDefault(args[0] as String, args[1] as Long, args[2] as Long, args[3] as Long, args[4] as Int, args[5])
            else -> null
        }
    }
}
