/*
 * Iterates a window of a SequenceSource, skipping elements before its start index and stopping at
 * its end index. index counts the positions already taken from a single underlying iterator, built
 * once from SequenceSource.sequenceOf. The case that yields an element and the case that tests for
 * one both call increment before comparing index with the end index, so the skip can happen on
 * whichever call comes first.
 */
package app.ui

class SlicedIterator<T>(
    @JvmField val source: SequenceSource<T>,
) : Iterator<T>, Dispatchable2 {
    @JvmField
    var index: Int = 0

    @JvmField
    val iterator: Iterator<T> = SequenceSource.sequenceOf(source, ).iterator()

    fun sourceIterator(): Iterator<T> {
        return dispatch(52449, ) as Iterator<T>
    }

    fun currentIndex(): Int {
        return dispatch(16690, ) as Int
    }

    override fun hasNext(): Boolean {
        return dispatch(24966, ) as Boolean
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    override fun next(): T {
        return dispatch(187316, ) as T
    }

    fun remove() {
        dispatch(49517, )
    }

    fun updateIndex(value: Int) {
        dispatch(69139, value, )
    }

    private fun increment() {
        dispatch(7157, )
    }

    private fun dispatchImpl(i: Int, vararg arg: Any?): Any? {
        return when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                iterator
            }

            2 -> {
                index
            }

            3 -> {
                val value = arg[0] as Int
                // This sets the position without touching the iterator, so afterwards index and
                // the iterator's real position can differ.
                index = value
                null
            }

            5 -> {
                // skip the elements that lie before the start index
                while (index < SequenceSource.startIndexOf(source, ) && iterator.hasNext()) {
                    iterator.next()
                    // Skipping also stops early when the source runs out, leaving index below the
                    // start; with start 5 and only three elements, index ends at 3.
                    index++
                }
                null
            }

            1364 -> {
                increment()
                // index is compared with the end index before it advances: with index at start 2
                // and end 5, the elements at positions 2, 3 and 4 are returned and the fourth
                // request throws NoSuchElementException.
                if (index >= SequenceSource.endIndexOf(source, )) {
                    throw NoSuchElementException()
                }
                index++
                iterator.next()
            }

            1126 -> {
                increment()
                // This also checks the underlying iterator, so when the source is shorter than the
                // end index it reports false rather than letting a later read throw.
                index < SequenceSource.endIndexOf(source, ) && iterator.hasNext()
            }

            1837 -> {
                // The message comes from IoUtils.decodeWithKey, with two keys built from
                // RandomSource values.
                throw UnsupportedOperationException(IoUtils.decodeWithKey("", (RandomSource.nextInt2() xor 0x41e7).toShort(), (RandomSource.nextInt2() xor 0x24b6).toShort(), ), )
            }

            else -> null
        }
    }
}
