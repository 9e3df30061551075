/*
 * Acts as a select clause carrying a value. When the clause is selected, it passes the property,
 * the resume value and the context to the handler's accept, and keys with no branch here go to
 * ClauseBase.
 */
package app.ui

import app.ui.ChangeHandler as ContinuationRef

class UndeliveredHandler constructor(value: Any?, @JvmField val handler: ContinuationRef<Any?>) :
    ClauseBase(value) {
    override fun onSelected(receiver: KProperty<*>, resumeValue: Any?, context: Any?) {
        this.dispatchHandle(224097, receiver, resumeValue, context)
    }

    private fun dispatchHandle(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                // Arguments are passed in the order they arrived, and the handler's result is not
                // used, so the branch returns null.
                this.handler.accept(p1[0] as KProperty<*>, p1[1], p1[2])
                return null
            }

            else -> return super.invokeDispatch(p0 % (0xda144913.toInt() xor SeedGenerator.getSeed()), *p1)
        }
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchHandle(i, *a)
    }
}
