/*
 * Passes each emitted inner flow, together with the upstream collector, to FlowHelpers.collect.
 */
package app.ui

class FlattenConcatCollector
<T>
    (
    val upstream: FlowCollector2<in T>
    ) : FlowCollector2<Flow2<out T>>
{
    override suspend fun emit(value: Flow2<out T>)
    {
        collectFlow(value)
    }

    suspend fun collectFlow(flow: Flow2<out T>)
    {
        FlowHelpers.collect(upstream, flow)
    }
}
