/*
 * Presents an IntArray as a List<Int>. Each overridden query reads the array directly, so later
 * writes to elements show through the list.
 */
package app.ui

import java.util.RandomAccess

class IntArrayList(@JvmField val elements: IntArray) : AbstractList2<Int>(), RandomAccess {
    /**
     * An out-of-range index throws from the array access itself.
     */
    override fun get(index: Int): Int = elements[index]
    override val size: Int get() = elements.size

    override fun contains(element: Int): Boolean = elements.contains(element)

    override fun indexOf(element: Int): Int = elements.indexOf(element)

    override fun lastIndexOf(element: Int): Int = elements.lastIndexOf(element)

    override fun isEmpty(): Boolean = elements.isEmpty()
}
