/*
 * One-argument function over Argument values: invoke and decodeText hand fixed selectors to
 * dispatch, reduced by a runtime key; one case calls decodeText, another returns
 * ModifiedNode.textOf for source and the argument, and others reach AbstractAction.
 */
package app.ui

class NameTransform(val source: ModifiedNode) : AbstractAction<Any?>(1), Function1<Argument?, Any?> {

    // Routes a call by its selector, reduced by a runtime key
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (i1) {
            1181 -> {
                var o: Argument = os[0] as Argument
                return decodeText(o)
            }
            1 -> {
                val o = os[0] as Argument
                return ModifiedNode.textOf(source, o) as CharSequence?
            }
        }
        return super.dispatch(i1, *os)
    }


    override fun invoke(p1: Argument?): Any? = run { dispatch(201437, p1) }

    fun decodeText(o: Argument): CharSequence? = run { dispatch(224097, o) as CharSequence? }
}
