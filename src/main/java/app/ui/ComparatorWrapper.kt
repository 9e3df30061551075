/*
 * Wraps a comparator, and through compareDispatch either compares two values with their arguments
 * swapped or hands back the wrapped comparator. compare, original and reversed each send a fixed
 * key, and the key's remainder against a seed-derived divisor picks the branch.
 */
package app.ui

import java.util.Comparator

/** A [Comparator] that orders elements in the reverse order of the wrapped comparator. */
class ComparatorWrapper<T>(comparator: Comparator<T>) : Comparator<T> {
    /**
     * The wrapped comparator.
     */
    @JvmField
    val delegate: Comparator<T>

    /**
     * Passes the argument to Hooks.checkParam first, so delegate is assigned only if that check
     * returns.
     */
    init {
        val s = (SeedGenerator.getSeed() xor 0xdc5).toShort()
        val s1 = (SeedGenerator.getSeed() xor 0xcda).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * s1 xor s.toInt()))
            index++
        }
        Hooks.checkParam(comparator, String(codes, 0, index))
        delegate = comparator
    }

    override fun compare(a: T, b: T): Int {
        return compareDispatch(186510, a, b) as Int
    }

    fun original(): Comparator<T> {
        return compareDispatch(183569) as Comparator<T>
    }

    fun dispatch(i: Int, vararg a: Any?): Any? {
        return compareDispatch(i, *a)
    }

    override fun reversed(): Comparator<T> {
        return compareDispatch(99644) as Comparator<T>
    }

    private fun compareDispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> delegate
        558 -> {
            val a0 = a[0]
            val a1 = a[1]
            // The arguments go to delegate in swapped order, so compare(x, y) equals
            // delegate.compare(y, x). With natural ordering, comparing 1 with 2 gives a positive
            // result.
            delegate.compare(a1 as T, a0 as T)
        }
        1900 -> delegate
        else -> null
    }
}
