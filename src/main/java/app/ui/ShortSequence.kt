/*
 * Wraps a short array as a zero-argument function that yields an iterator over the array's
 * elements. invoke and iterator both route through dispatch, and codes matching no branch fall
 * through to ArityLambda.
 */
package app.ui

class ShortSequence(@JvmField val shorts: ShortArray) : ArityLambda<Any?>(0), ActionFunction<Any?> {
    override fun invoke(): Any? = dispatch(46476)

    fun iterator(): Iterator<ShortValue> = dispatch(162113) as Iterator<ShortValue>

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        val index = i % seed
        return when (index) {
            1 -> ShortIterators.of(shorts)
            1180 -> iterator()
            else -> super<ArityLambda>.dispatch(index, *os)
        }
    }
}
