/*
 * Lazy value contract: value, initialization flag, and a code-dispatched call entry.
 */
package app.ui

interface LazyValue<T> {
    val isInitialized: Boolean
    val value: T

    fun call(code: Int, vararg args: Any?): Any?
}
