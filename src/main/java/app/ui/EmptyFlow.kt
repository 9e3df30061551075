/*
 * Flow that completes at once without emitting anything to its collector.
 */
package app.ui

object EmptyFlow : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = Unit
}
