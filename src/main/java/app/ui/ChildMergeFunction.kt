/*
 * Folds context elements into an accumulating ScopeContext. Child-aware elements are merged with
 * any matching entry held in source, and that entry is removed once merged. invoke and
 * mergeChildren both go through mergeDispatch, whose branch is picked by the key's remainder
 * against a divisor derived from SeedGenerator.getSeed().
 */
package app.ui

class ChildMergeFunction(
    @JvmField val source: ValueHolder2<ScopeContext>,
    @JvmField val copyOnMerge: Boolean
) : AbstractAction<Any?>(2), SuspendFunction2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? = mergeDispatch(158526, o, o1)

    private fun mergeDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            1 -> {
                val caa = a[0] as ScopeContext
                val element = a[1] as ContextElement
                // A child-aware element with no match in source is added as is, or as its child
                // copy when copyOnMerge is set. A match is dropped from source before merging, so
                // it cannot be merged twice.
                if (element is ChildAware<*>) {
                    val existing = source.value.get(element.key())
                    if (existing == null) {
                        caa.plus(if (copyOnMerge) element.copyForChild() else element)
                    } else {
                        source.value = source.value.minusKey(element.key())
                        caa.plus(element.mergeForChild(existing))
                    }
                } else {
                    // Any other element is cast to ScopeContext and added unchanged.
                    caa.plus(element as ScopeContext)
                }
            }
            1182 -> {
                val a0 = a[0]
                val a1 = a[1]
                mergeChildren(a0 as ScopeContext, a1 as ContextElement)
            }
            else -> super.dispatch(i1, *a)
        }
    }

    fun mergeChildren(caa: ScopeContext, element: ContextElement): ScopeContext = mergeDispatch(143041, caa, element) as ScopeContext
    override fun dispatch(i: Int, vararg a: Any?): Any? = mergeDispatch(i, *a)
}
