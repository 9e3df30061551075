/*
 * Runs a stored action on its own thread: run passes a fixed code to dispatch, and one dispatch
 * branch invokes the action.
 */
package app.ui

class ActionThread(val action: ActionFunction<UnitValue>) : Thread() {

    override fun run() {
        dispatch(171170)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        return when (i % seed) {
            1906 -> {
                action.invoke()
                null
            }
            else -> null
        }
    }
}
