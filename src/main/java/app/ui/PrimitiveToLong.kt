/*
 * Converts each primitive numeric type to Long. Every toLong overload forwards its value with a
 * numeric code to convertDispatch, which reduces the code modulo a seed-derived divisor. It then
 * calls WholeNumbers.toLong for Byte, Short, Int and Long, or FloatingNumbers.toLong for Float and
 * Double.
 */
package app.ui

object PrimitiveToLong {
    fun toLong(b: Byte): Long = convertDispatch(193105, b) as Long

    fun convertDispatch(
        code: Int,
        vararg args: Any?
    ): Any? {
        // A remainder that matches no branch returns null, and the caller's cast to a non-null
        // Long then throws.
        val l: Long?
        when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            3 -> {
                l = FloatingNumbers.toLong(args[0] as Float)
            }
            4 -> {
                l = WholeNumbers.toLong(args[0] as Int)
            }
            2 -> {
                l = FloatingNumbers.toLong(args[0] as Double)
            }
            6 -> {
                l = WholeNumbers.toLong(args[0] as Short)
            }
            1 -> {
                l = WholeNumbers.toLong(args[0] as Byte)
            }
            5 -> {
                l = WholeNumbers.toLong(args[0] as Long)
            }
            else -> return null
        }
        return l
    }

    fun toLong(s: Short): Long = convertDispatch(35766, s) as Long

    fun toLong(i: Int): Long = convertDispatch(207412, i) as Long

    fun toLong(f: Float): Long = convertDispatch(69139, f) as Long

    fun toLong(l: Long): Long = convertDispatch(162117, l) as Long

    fun toLong(d: Double): Long = convertDispatch(9538, d) as Long
}
