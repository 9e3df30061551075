/*
 * Continuation for a suspending call on owner. On resumption it stores the unwrapped result in
 * temp, sets the high bit of label and calls owner again with itself, so owner can continue from
 * the point where it suspended.
 */
package app.ui

class StateContinuation(val owner: StateOwner, a: ContinuationRef<Any?>?) : BaseContinuation(a) {
    var label: Int = 0

    var result: Any? = null

    var temp: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(73910, ResultUtils.raw(result))

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        val index = i % seed
        return when (index) {
            6 -> {
                this.temp = os[0]
                // marks the continuation as resumed before re-entering the owner
                label = label or Int.MIN_VALUE
                owner.invoke(null, this)
            }
            else -> super.dispatch(index, *os)
        }
    }
}
