/*
 * Groups fifteen tick methods, each of which calls noopDispatch with its own fixed key and
 * discards the result. noopDispatch returns null for any key, so the ticks yield nothing beyond
 * that call, including its read of SeedGenerator.getSeed().
 */
package app.ui

object NoopCalls {
    @JvmStatic
    fun tickOne() {
        noopDispatch(147809)
    }

    @JvmStatic
    fun tickTwo() {
        noopDispatch(221714)
    }

    @JvmStatic
    fun tickThree() {
        noopDispatch(133507)
    }

    @JvmStatic
    fun tickFour() {
        noopDispatch(150196)
    }

    @JvmStatic
    fun tickFive() {
        noopDispatch(200261)
    }

    @JvmStatic
    fun tickSix() {
        noopDispatch(154966)
    }

    @JvmStatic
    fun tickSeven() {
        noopDispatch(47687)
    }

    @JvmStatic
    fun tickEight() {
        noopDispatch(54840)
    }

    @JvmStatic
    fun tickNine() {
        noopDispatch(26233)
    }

    @JvmStatic
    fun tickTen() {
        noopDispatch(109674)
    }

    @JvmStatic
    fun tickEleven() {
        noopDispatch(147819)
    }

    @JvmStatic
    fun noopDispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 -> null
        else -> null
    }

    @JvmStatic
    fun tickTwelve() {
        noopDispatch(123980)
    }

    @JvmStatic
    fun tickThirteen() {
        noopDispatch(200269)
    }

    @JvmStatic
    fun tickFourteen() {
        noopDispatch(11934)
    }

    @JvmStatic
    fun tickFifteen() {
        noopDispatch(228879)
    }
}
