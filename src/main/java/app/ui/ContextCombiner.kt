/*
 * Folds one context element into an accumulated ExecutionContext. It can be used as a two-argument
 * function through invoke or called directly through combine. Both go through dispatch2, which
 * picks a case by the code's remainder modulo a seed-derived divisor and sends other remainders to
 * the ArityLambda parent. INSTANCE is a shared combiner with no state of its own.
 */
package app.ui

class ContextCombiner : ArityLambda<Any?>(2), PairFunction {
    override fun invoke(acc: Any?, element: Any?): Any? =
        dispatch2(196670, acc, element)

    fun combine(context: ExecutionContext, element: ContextElement): ExecutionContext =
        dispatch2(202641, context, element) as ExecutionContext

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            1 -> {
                val acc: ExecutionContext = os[0] as ExecutionContext
                val element: ContextElement = os[1] as ContextElement
                // A ChildAware element is swapped for its copyForChild result before plus, so the
                // accumulated context receives the child copy and not the original element.
                if (element is ChildAware<*>) {
                    acc.plus(element.copyForChild() as ExecutionContext)
                } else {
                    acc.plus(element as ExecutionContext)
                }
            }

            1182 -> {
                val acc = os[0]
                val element = os[1]
                combine(acc as ExecutionContext, element as ContextElement)
            }

            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ContextCombiner()
    }
}
