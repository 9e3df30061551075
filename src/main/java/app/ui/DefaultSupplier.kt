package app.ui

class DefaultSupplier : ContextKey<ScopeState>
