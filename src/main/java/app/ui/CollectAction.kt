/*
 * Wraps a scope, a result source and a one-argument action as a no-argument callable whose work is
 * handing the source's current result and the action to the scope's collect. invoke, collectOnce
 * and dispatch all route into handle, which picks a case from the id and passes unmatched cases to
 * the parent's dispatch.
 */
@file:[OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) Suppress("EXPOSED_PARAMETER_TYPE")]
package app.ui

public class CollectAction(
    @JvmField public val scope: CoroutineScopeRef,
    @JvmField public val source: ResultSource,
    @JvmField public val action: UnaryFunction<*, *>
) : AbstractAction<Any?>(0), NullaryFunction<Any?> {
    override fun invoke(): Any? =
        handle(129916)

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    public fun collectOnce() {
        handle(57217)
    }

    // The call id is reduced to a case number with the runtime seed.
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        var result: UnitMarker? = null
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (index) {
            // getResult's value is cast to ResultValue, so any other type throws
            // ClassCastException; this case leaves the result null.
            1 -> scope.collect(source.getResult() as ResultValue, action)
            1180 -> {
                collectOnce()
                result = UnitMarker.INSTANCE
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }
}
