package app.ui

class ScopeState : ScopeBase(Key) {
    companion object Key : DefaultSupplier<ScopeState>()
    @JvmField var failed: Boolean = false
}
