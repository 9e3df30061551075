/*
 * Orders values by a key that selector extracts and compares the keys with comparator. The compare
 * result comes from the dispatch branch that its seed-dependent remainder selects.
 */
package app.ui

class SelectorComparator<T>(
    @JvmField val comparator: Comparator<Any?>,
    @JvmField val selector: (T) -> Any?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int = dispatch(227038, a, b) as Int	// comparator.compare(selector(a), selector(b))

	fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
			558 -> comparator.compare(selector(args[0] as T), selector(args[1] as T))
			else -> null
		}
}
