/*
 * Serves as a mutable list base whose size and removeAt are final. Both route through dispatchImpl
 * to the abstract count and removeElementAt, so subclasses implement those two instead. The branch
 * is picked by the key's remainder against a seed-derived divisor.
 */
package app.ui

import java.util.AbstractList

abstract class DispatchingList<E> : AbstractList<E>(), MutableList<E> {
    final override fun removeAt(index: Int): E = dispatchImpl(211627, index) as E
    abstract override fun set(index: Int, element: E): E
    abstract override fun add(index: Int, element: E)
    abstract fun removeElementAt(i: Int): E
    abstract fun count(): Int
    final override val size: Int get() = dispatchImpl(102244) as Int
    open fun dispatch(i: Int, vararg a: Any?): Any? = dispatchImpl(i, *a)
    private fun dispatchImpl(i: Int, vararg a: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1835 -> removeElementAt(a[0] as Int)
        2116 -> count()
        else -> null
    }
}
