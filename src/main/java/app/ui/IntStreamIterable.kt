/*
 * Wraps an IntStream as an ItemSequence<Int>; iterator() fetches the stream's boxed iterator
 * through the dispatcher.
 */
package app.ui

import java.util.stream.IntStream

class IntStreamIterable(@JvmField val stream: IntStream) : ItemSequence<Int> {
    override fun iterator(): Iterator<Int> =
        dispatchIterable(172921) as Iterator<Int>
    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchIterable(op, *args)
    private fun dispatchIterable(_op: Int, vararg _a: Any?): Any? {
        when (_op % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1273 -> {
                // IntStream.iterator is a terminal operation, so a second call on the same stream
                // throws IllegalStateException.
                return stream.iterator()
            }
            else -> return null
        }
    }
}
