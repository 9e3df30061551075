/*
 * Window onto source that starts at offset and has a length of toIndex minus offset. get adds
 * offset to the index and reads from source, so no elements are copied.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

class SubList<E>(@JvmField val source: AbstractList2<out E>, @JvmField val offset: Int,
                 toIndex: Int) : AbstractList2<E>(), RandomAccess {
    @JvmField var length: Int = 0

    override val size: Int get() = length

    init {
        AbstractList2.checkRangeIndexes(offset, toIndex, source.size)
        length = toIndex - offset
    }

    override fun get(index: Int): E {
        AbstractList2.checkElementIndex(index, length)
        // With offset 3, index 2 reads source[5].
        return source[offset + index]
    }
}
