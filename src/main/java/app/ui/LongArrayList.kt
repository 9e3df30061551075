/*
 * Presents a LongArray as a List of boxed values with random access, offering Long-typed lookups
 * alongside the generic ones. The generic contains, indexOf and lastIndexOf cases accept only Long
 * elements and otherwise answer false or -1 without searching; the other cases read values
 * directly or through LongArrays.
 */
package app.ui

import java.util.RandomAccess

public class LongArrayList(
    @JvmField public val values: LongArray
) : BaseList<Any?>(), RandomAccess {
    public fun containsLong(element: Long): Boolean =
        handle(114433, element) as Boolean

    final override fun contains(element: Any?): Boolean =
        handle(45878, element) as Boolean

    public fun getLong(index: Int): Long =
        handle(159730, index) as Long

    override fun get(index: Int): Any? =
        handle(86577, index)

    override val size: Int
        get() = handle(54837) as Int

    public fun lastIndexOfLong(element: Long): Int =
        handle(119204, element) as Int

    final override fun indexOf(element: Any?): Int =
        handle(113205, element) as Int

    override fun isEmpty(): Boolean =
        handle(156176) as Boolean

    public fun indexOfLong(element: Long): Int =
        handle(57219, element) as Int

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    final override fun lastIndexOf(element: Any?): Int =
        handle(158644, element) as Int

    // The call id is reduced to a case number with the runtime seed.
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        val result: Any?
        when (index) {
            1 -> result = LongArrays.contains(values, args[0] as Long)
            // Bounds come from the array itself, so an index outside 0 until size throws
            // ArrayIndexOutOfBoundsException.
            2 -> result = values[args[0] as Int]
            3 -> result = LongArrays.indexOf(values, args[0] as Long)
            4 -> result = LongArrays.lastIndexOf(values, args[0] as Long)
            5 -> result = values.size
            582 -> {
                val element = args[0]
                // Only a boxed Long matches: an Int 5 gives false even when the array holds 5L,
                // while 5L goes on to containsLong.
                result = if (element !is Long) false else containsLong(element)
            }
            753 -> result = getLong(args[0] as Int)
            1157 -> {
                val element = args[0]
                // A non-Long element gives -1 without scanning; the lastIndexOf case below applies
                // the same check.
                result = if (element !is Long) -1 else indexOfLong(element)
            }
            1216 -> result = values.size == 0
            1300 -> {
                val element = args[0]
                result = if (element !is Long) -1 else lastIndexOfLong(element)
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }
}
