/*
 * A context element keyed by its own companion Key, carrying a mutable failed flag that starts
 * false.
 */
package app.ui

class ScopeState : ScopeBase(Key) {
    companion object Key : ContextKey<ScopeState>
    @JvmField var failed: Boolean = false
}
