package app.ui

// What ListOps (the copy of kotlin.collections.ReversedViewsKt) calls.

/** The facade class that ReversedViewsKt extends (kotlin.collections.CollectionsKt___...). */
open class CollectionOps

/** kotlin.collections.CollectionsKt.lastIndex. */
object ListIndices {
    fun lastIndex(list: List<*>): Int = list.size - 1
}

/** kotlin.collections.ReversedListReadOnly: a read-only view of a list in reverse order. */
open class ReversedView<out T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int get() = delegate.size

    override fun get(index: Int): T = delegate[ListOps.reverseElementIndex(delegate, index)]
}

/** kotlin.collections.ReversedList: a mutable view of a list in reverse order. */
class MutableReversedView<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int get() = delegate.size

    override fun get(index: Int): T = delegate[ListOps.reverseElementIndex(delegate, index)]

    override fun clear() = delegate.clear()

    override fun removeAt(index: Int): T = delegate.removeAt(ListOps.reverseElementIndex(delegate, index))

    override fun set(index: Int, element: T): T = delegate.set(ListOps.reverseElementIndex(delegate, index), element)

    override fun add(index: Int, element: T) {
        delegate.add(ListOps.reversePositionIndex(delegate, index), element)
    }
}
