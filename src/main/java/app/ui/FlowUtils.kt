/*
 * Helpers that wrap a Flow2 in DistinctByFlow, using a key selector and an equality test.
 */
package app.ui

private val identityKey: (Any?) -> Any? = IdentityFunction.INSTANCE

private val equalsFn: (Any?, Any?) -> Boolean = EqualsFunction.INSTANCE

/**
 * Flows that already carry FlowMarker are returned unchanged.
 */
fun <T> Flow2<T>.asFlow(): Flow2<T> = if (this is FlowMarker) this else mapFlow(identityKey, equalsFn)

@Suppress("UNCHECKED_CAST")
fun <T> Flow2<T>.filterFlow(predicate: (T, T) -> Boolean): Flow2<T> = mapFlow(identityKey, predicate as (Any?, Any?) -> Boolean)

fun <T, K> Flow2<T>.distinctByFlow(keySelector: (T) -> K): Flow2<T> = mapFlow(keySelector, equalsFn)

fun <T> Flow2<T>.mapFlow(keySelector: (T) -> Any?, equality: (Any?, Any?) -> Boolean): Flow2<T> {
    // An existing wrapper is reused only when it holds the very same function instances (===). An
    // equal lambda created separately still adds a new layer.
    if (this is DistinctByFlow<*, *> && this.keyFn === keySelector && this.equality === equality) return this
    @Suppress("UNCHECKED_CAST")
    return DistinctByFlow(this, keySelector, equality)
}

fun initFlows() = Unit

fun resetFlows() = Unit
