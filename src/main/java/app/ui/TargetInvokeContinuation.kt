/*
 * Continuation for a suspending call on scope. invokeSuspend unwraps the Result and passes it to
 * dispatch. There, one branch stores the value in result, sets the high bit of label and calls
 * scope again with this continuation. Codes matching no branch go to BaseContinuation.
 */
package app.ui

class TargetInvokeContinuation(val scope: ContinuationTarget, a: ContinuationRef<Any?>?) : BaseContinuation(a) {
    var result: Any? = null

    var label: Int = 0

    var pending: Any? = null

    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(66758, ResultUtils.raw(result))

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        val index = i % seed
        return when (index) {
            6 -> {
                this.result = os[0]
                // marks the continuation as resumed before re-entering the owner
                label = label or Int.MIN_VALUE
                scope.invoke(null, this)
            }
            else -> super.dispatch(index, *os)
        }
    }
}
