package app.ui

// The copies name the tree's EmptyCoroutineContext copy EmptyScopeContext.
typealias EmptyScopeContext = EmptyContext
