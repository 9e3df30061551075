package app.ui

interface ChildAware<S> : Dispatchable<S> {

    fun copyForChild(): ChildAware<S>

    override fun dispatch(i: Int, vararg os: Any?): Any?

    fun mergeForChild(context: ContextElementBase): ContextSet

}
