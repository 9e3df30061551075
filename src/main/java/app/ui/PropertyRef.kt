/*
 * Callable property reference that reads a value from a receiver.
 */
package app.ui

interface PropertyRef<T, V> : KProperty<V>, (T) -> V {
    operator fun get(receiver: T): V

    fun toRef(): TypedAdapter<T, V>

    fun bindTo(target: T): Any?
}
