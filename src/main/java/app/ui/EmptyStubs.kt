/*
 * Holds a dispatch method that returns null for every key, plus pulse, which calls it and drops
 * the result.
 */
package app.ui

object EmptyStubs {
    @JvmStatic
    fun noopDispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> null
        else -> null
    }

    @JvmStatic
    fun pulse() {
        noopDispatch(202641)
    }
}
