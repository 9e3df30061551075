/*
 * Error handler built on BaseTask: handleException forwards the context and throwable to dispatch,
 * whose matching case casts both and returns null; any other reduced selector goes to BaseTask's
 * dispatch.
 */
package app.ui

class ErrorHandlingTask(a: ContextKey<*>) : BaseTask(a), ErrorHandler {
    override fun handleException(context: ExecutionContext, e: Throwable) {
        dispatch(172924, context, e)
    }

    // Routes a call by its selector, reduced by a runtime key
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (i1) {
            1276 -> {
                val context = os[0] as ExecutionContext?
                var exceptionArg = os[1]
                val e = (exceptionArg as Throwable?)
                return null.apply { return null }
            }
        }
        return super.dispatch(i1, *os)
    }
}
