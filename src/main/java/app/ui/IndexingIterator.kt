/*
 * Iterates the items of an IndexedSource and passes each item, with its zero-based position,
 * through the source's transform. The index field counts the items handed out so far and is shared
 * by the cases that read, assign and advance it. Every member routes through fDispatch by a
 * numeric code, and one case throws UnsupportedOperationException.
 */
package app.ui

class IndexingIterator(@JvmField val source: IndexedSource) : MutableIterator<Any?>, MappedMarker {
    @JvmField
    var index: Int = 0

    @JvmField
    val iterator: Iterator<*> = IndexedSource.itemsOf(source).iterator()

    fun currentIndex(): Int = fDispatch(4769) as Int

    fun sourceIterator(): Iterator<*> = fDispatch(216946) as Iterator<*>

    override fun hasNext(): Boolean = fDispatch(77414) as Boolean

    fun dispatch(i: Int, vararg os: Any?): Any? = fDispatch(i, *os)

    override fun next(): Any? =
        fDispatch(84804)

    override fun remove() {
        fDispatch(194941)
    }

    fun assignIndex(value: Int) {
        fDispatch(61987, value)
    }

    private fun fDispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> index
        2 -> iterator
        3 -> {
            index = os[0] as Int
            null
        }

        1126 -> iterator.hasNext()
        1364 -> {
            val transform = IndexedSource.transformOf(source)
            val currentIndex: Int = index
            // The old index is returned to the transform while the field moves on first. A
            // negative old value means the counter wrapped: after 2147483647 the next index is
            // -2147483648, which triggers Overflow.throwOverflow.
            index = 1 + currentIndex
            if (currentIndex < 0) {
                Overflow.throwOverflow()
            }
            transform.invoke(currentIndex, iterator.next())
        }

        1837 -> throw UnsupportedOperationException(StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffff9908.toInt()).toShort()))
        else -> null
    }
}
