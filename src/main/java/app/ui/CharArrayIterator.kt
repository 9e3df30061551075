/*
 * Iterates a char array in order, throwing NoSuchElementException past the end.
 */
package app.ui

import java.util.NoSuchElementException

class CharArrayIterator(
    @JvmField val array: CharArray
) : CharIterator() {
    @JvmField var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, keeping index at array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
