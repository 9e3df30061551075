package app.ui

interface PropertyRef<T, V> : Flow3<V>, (T) -> V {
    operator fun get(receiver: T): V

    fun toRef(): TypedAdapter<T, V>

    fun bindTo(target: T): Any?
}
