/*
 * Two-argument function returning whether its arguments are equal under Kotlin ==.
 */
package app.ui

internal object EqualsFunction : (Any?, Any?) -> Any? {
    fun testEquals(a: Any?, b: Any?): Boolean {
        return a == b
    }
    override fun invoke(a: Any?, b: Any?): Any? {
        return testEquals(a, b)
    }
}
