/*
 * Declares an interface extending ReflectedInfo with two Boolean status flags and a typed
 * collector.
 */
package app.ui

interface KProperty<T>: ReflectedInfo<T> {
    val isDone: Boolean
    val collector: Accessor<T>
    val isActive: Boolean
}
