/*
 * Iterates from first to last in steps of step, comparing bounds as unsigned ints, and yields last
 * as the final value. hasMore is set at construction from the direction of step. Each call hands
 * back current and then advances it.
 */
package app.ui

import java.util.NoSuchElementException

class IntRangeIterator(first: Int, last: Int, step: Int) : Iterator<Any?> {
    @JvmField
    val last = last

    @JvmField
    val step = UIntValue.of(step)
    @JvmField
    var hasMore = if (step > 0) UnsignedMath.compare(first, last) <= 0 else UnsignedMath.compare(first, last) >= 0
    @JvmField
    var current = if (!hasMore) last else first
    override fun hasNext(): Boolean {
        return dispatch(84566) as Boolean
    }

    override fun next(): Any? {
        return dispatch(60964)
    }

    fun nextInt(): Int {
        return dispatch(135889) as Int
    }

    fun dispatch(i: Int, vararg a: Any?): Any? {
        return iteratorDispatch(i, *a)
    }

    constructor(first: Int, last: Int, step: Int, ba: Builder) : this(first, last, step)

    private fun iteratorDispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> {
            val next = current
            // Reaching last clears hasMore, and a further call throws NoSuchElementException. For
            // example, 1 to 5 with step 2 yields 1, 3 and 5. This end is hit only when last minus
            // first is a multiple of step.
            if (next == this.last) {
                if (!hasMore) throw NoSuchElementException()
                hasMore = false
            } else {
                current = UIntValue.of(step + next)
            }
            next
        }
        1126 -> hasMore
        1364 -> UIntValue.box(nextInt())
        else -> null
    }
}
