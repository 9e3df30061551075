/*
 * Declares an action with no arguments plus the keyed invokeDispatch signature that the classes
 * here override.
 */
package app.ui

interface Executable {
    fun execute()
    fun invokeDispatch(i: Int, vararg a: Any?): Any?
}
