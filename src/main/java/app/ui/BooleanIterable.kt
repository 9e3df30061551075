package app.ui

class BooleanIterable(val values: BooleanArray) : Iterable<Boolean> {
    // Routes a call by its selector, reduced by a runtime key
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1273 -> {
                return values.iterator()
            }
        }
        return null
    }

    override fun iterator(): Iterator<Boolean> = run { dispatch(149081) as Iterator<Boolean> }
}
