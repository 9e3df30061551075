/*
 * Context view that can copy itself for a child or merge itself with an element for a child.
 */
package app.ui

interface ChildAware<S> : ContextView<S> {

    fun copyForChild(): ChildAware<S>

    fun dispatch(i: Int, vararg os: Any?): Any?

    fun mergeForChild(context: ContextElementBase): ContextSet

}
