/*
 * Wraps an iterator so that each element comes back paired with its zero-based position as an
 * IndexedItem. hasNext, next, nextIndexedValue and remove forward constants to dispatch, which
 * reduces them by a seed-dependent divisor and switches on the remainder. One case reads the
 * underlying hasNext, one produces the next pair, another throws UnsupportedOperationException,
 * and unmatched remainders give null. The index counter is the only state, and it advances once
 * per pair produced.
 */
package app.ui

class IndexedValueIterator<T>(
    iterator: Iterator<T>,
) : Iterator<IndexedItem<T>>, Dispatchable2 {
    @JvmField
    var index: Int = 0

    @JvmField
    val iterator: Iterator<T>

    init {
        this.iterator = iterator
    }

    override fun hasNext(): Boolean {
        return dispatch(117942, ) as Boolean
    }

    override fun next(): IndexedItem<T> {
        return dispatch(158708, ) as IndexedItem<T>
    }

    fun nextIndexedValue(): IndexedItem<T> {
        return dispatch(71521, ) as IndexedItem<T>
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    fun remove() {
        dispatch(30445, )
    }

    private fun dispatchImpl(i: Int, vararg arg: Any?): Any? {
        return when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                // A negative index means the counter has wrapped: once indices 0 through
                // 2147483647 have been handed out, the next call reads Int.MIN_VALUE and reports
                // overflow through Overflow.indexOverflow.
                val i = index
                index = i + 1
                if (i < 0) {
                    Overflow.indexOverflow()
                }
                // The index has already advanced when iterator.next() runs, so if that call
                // throws, index stays one ahead of the elements actually returned.
                IndexedItem(i, iterator.next(), )
            }

            1364 -> {
                nextIndexedValue()
            }

            1126 -> {
                iterator.hasNext()
            }

            1837 -> {
                val hash = (RandomSource.nextInt2() xor 0xffff8b70.toInt()).toShort()
                val step = (RandomSource.nextInt2() xor 0xffffab1b.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharCodec.of(codePoint)
                    val value = mapper.toIndex(codePoint)
                    codes[count] = mapper.fromIndex((count * step xor hash.toInt()) + value)
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }

            else -> null
        }
    }

}
