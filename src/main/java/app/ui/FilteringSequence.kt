/*
 * A Sequence pairing a source with a predicate. iterator() hands back a FilteringIterator built
 * around this sequence. The companion's source and predicate accessors read those two fields
 * through dispatchStatic, using the same seed-derived reduction.
 */
package app.ui

@Suppress("UNCHECKED_CAST")
class FilteringSequence<T>(
    val source: Sequence<T>,
    val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = dispatch(10809) as Iterator<T>

    fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    /**
     * Any other key yields null, which makes the cast in iterator() throw.
     */
    private fun dispatchImpl(n: Int, vararg args: Any?): Any? = when (n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
        1273 -> FilteringIterator(this)
        else -> null
    }

    companion object {
        fun source(sequence: FilteringSequence<*>): Sequence<*> = dispatchStatic(207411, sequence) as Sequence<*>
        fun predicate(sequence: FilteringSequence<*>): (Any?) -> Boolean = dispatchStatic(212178, sequence) as (Any?) -> Boolean

        fun dispatchStatic(n: Int, vararg args: Any?): Any? = when (n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
            2 -> (args[0] as FilteringSequence<*>).predicate
            3 -> (args[0] as FilteringSequence<*>).source
            else -> null
        }
    }
}
