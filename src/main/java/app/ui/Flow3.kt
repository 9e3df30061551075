package app.ui

interface Flow3<T>: ReflectedInfo<T> {
    val isDone: Boolean
    val collector: Accessor<T>
    val isActive: Boolean
}
