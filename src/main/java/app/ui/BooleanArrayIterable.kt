/*
 * Exposes a BooleanArray as a ValueSequence: iterator() passes a fixed key to the private
 * dispatcher, whose branch wraps the array with ArrayIterators.booleanIterator, and any key
 * matching no branch yields null.
 */
package app.ui

class BooleanArrayIterable (
    @JvmField
    val values: BooleanArray
) : ValueSequence<Boolean> {
    override fun iterator(): Iterator<Boolean> {
        return this.dispatchIterator(115705) as Iterator<Boolean>
    }

    private fun dispatchIterator(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1273 -> return ArrayIterators.booleanIterator(this.values) as Iterator<Boolean>
            else -> return null
        }
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchIterator(i, *a)
    }
}
