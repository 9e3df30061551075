/*
 * Element set over comparable values that adds an ordering test and a dispatch entry point.
 */
package app.ui

interface ComparableCollection<T : Comparable<in T>> : ElementSet<T> {
    fun isLessOrEqual(a: T, b: T): Boolean
    override fun contains(value: T): Boolean
    override fun isEmpty(): Boolean
    override fun dispatch(i: Int, vararg os: Any?): Any?
}
