/*
 * Holds the state of a suspended collect call, namely result, label and the saved source and
 * collector, across suspensions.
 */
package app.ui

@Suppress("UNCHECKED_CAST")
class SuspendedCollector<T>(completion: SuspendCallback<in SuspendedCollector<*>>) :
    ResumableStep(completion as SuspendCallback<Any?>) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var savedSource: Any? = null

    @JvmField
    var savedCollector: Any? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        dispatch2(54838, outcome)

    override fun jtc(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            6 -> {
                result = os[0]
                // Setting the sign bit leaves the lower bits of label unchanged, so label 1
                // becomes 0x80000001. The outcome is stored in result before this object is passed
                // to suspendWith.
                label = label or Int.MIN_VALUE
                CoroutineUtil.suspendWith(null, this)
            }

            else -> super.jtc(i1, *os)
        }
    }
}
