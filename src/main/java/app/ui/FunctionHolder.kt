/*
 * Holds one shared three-argument suspending block, wrapped once at object initialization from
 * SuspendScopeFlatMap.block with arity 3. getBlock and reset both go through dispatch, whose
 * branches return the block or null.
 */
package app.ui

object FunctionHolder {
    @JvmField
    val block: TernaryFunction<YieldWrapper<Any?>, Any?, ContinuationRef<in UnitValue>, Any?> =
        FunctionWrapper.wrap(SuspendScopeFlatMap.block, 3) as TernaryFunction<YieldWrapper<Any?>, Any?, ContinuationRef<in UnitValue>, Any?>

    fun getBlock(): TernaryFunction<*, *, *, *> = dispatch(207410) as TernaryFunction<*, *, *, *>

    fun reset() {
        dispatch(2387)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        return when (i % seed) {
            2 -> (block)
            3 -> null
            else -> null
        }
    }
}
