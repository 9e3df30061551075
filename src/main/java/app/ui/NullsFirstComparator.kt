/*
 * Comparator whose dispatch branch orders null before every non-null value and delegates any two
 * non-null values to comparator.
 */
package app.ui

import java.util.Comparator

class NullsFirstComparator<T>(val comparator: Comparator<in T>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = dispatch(138830, a, b) as Int

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        return when (i % seed) {
            558 -> {
                val a = os[0]
                val b = os[1]
                when {
                    // The identity check comes first, so two nulls compare as 0. Example:
                    // compare(null, x) gives -1 and compare(x, null) gives 1.
                    a === b -> 0
                    a == null -> -1
                    b == null -> 1
                    else -> comparator.compare(a as T, b as T)
                }
            }
            else -> null
        }
    }
}
