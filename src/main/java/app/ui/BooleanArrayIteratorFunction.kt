/*
 * Wraps a BooleanArray as a zero-argument function whose result is a boolean iterator over the
 * array. invoke() and newIterator() each pass a fixed key to dispatchSupplier, which reduces it by
 * the seed modulus. One branch forwards to newIterator(), another calls
 * ArrayIterators.booleanIterator on the array, and unmatched keys go to the ArityLambda
 * dispatcher.
 */
package app.ui

class BooleanArrayIteratorFunction (
    @JvmField
    val values: BooleanArray
) : ArityLambda<Iterator<Boolean>?>(0), NullaryFunction<Iterator<Boolean>?>  {
    private fun dispatchSupplier(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1180 -> {
                return this.newIterator()
            }
            1 -> {
                return ArrayIterators.booleanIterator(this.values) as Iterator<Boolean>
            }
            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }

    }

    override fun invoke(): Iterator<Boolean> {
        return this.dispatchSupplier(234812) as Iterator<Boolean>
    }

    fun newIterator(): Iterator<Boolean> {
        return this.dispatchSupplier(145425) as Iterator<Boolean>
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchSupplier(i, *a)
    }
}
