/*
 * Views a LongArray as a random-access list of LongWrapper, boxing each element on get and
 * unboxing arguments before each search in the array helpers.
 */
package app.ui

import java.util.RandomAccess

class ULongArrayList(val values: LongArray) : AbstractList2<LongWrapper>(), RandomAccess {
    override val size: Int get() = LongArrayUtils.size(values)

    override operator fun get(index: Int): LongWrapper = LongWrapper.box(LongArrayUtils.get(values, index))

    override fun isEmpty(): Boolean = LongArrayUtils.isEmpty(values)

    /**
     * Both searches compare the unboxed long value against the backing array.
     */
    override fun indexOf(element: LongWrapper): Int =
        ArrayUtils.indexOf(values, element.longValue())

    override fun lastIndexOf(element: LongWrapper): Int =
        ArrayUtils.lastIndexOf(values, element.longValue())

    override operator fun contains(element: LongWrapper): Boolean =
        LongArrayUtils.contains(values, element.longValue())
}
