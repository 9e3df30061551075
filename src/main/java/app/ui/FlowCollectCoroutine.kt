/*
 * Runs a suspend-lambda state machine that collects a flow into a ResumeSink and reports failures
 * through the deferred channel. invokeCollect builds a fresh copy with create, which stores the
 * scope in item, then starts invokeSuspend. State 0 builds the sink and collects; if collection
 * suspends, resumption re-enters at state 1, which only checks the result.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope as Source
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlowCollectCoroutine<T>
constructor(
    val flow: Flow2<T>,
    val channel: CompletableDeferred<StateFlow<T>>,
    completion: Continuation<Kotlin4>?
)
    : SuspendLambda2(2, completion), SuspendFunction2<Source, Continuation<Kotlin4>, Any?>
{
    var label = 0
    var item: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Kotlin4>
    {
        // Each call gets its own instance, so its label and item are not shared with the instance
        // create is called on.
        val create = FlowCollectCoroutine<T>(flow, channel, completion as Continuation<Kotlin4>?)
        create.item = value
        return create as (Continuation<Kotlin4>)
    }

    override fun invoke(value: Source, completion: Continuation<Kotlin4>): Any?
    {
        return invokeCollect(value as Source, completion as Continuation<in Kotlin4>)
    }

    fun invokeCollect(p1: Source, p2: Continuation<in Kotlin4>): Any?
    {
        val invoke = create(p1, p2) as FlowCollectCoroutine<T>
        return invoke.invokeSuspend(Kotlin4.INSTANCE)
    }

    override fun invokeSuspend(fromRawKotlin: Result<Any?>): Any?
    {
        val suspended = CoroutineState.suspendedMarker()
        when (label)
        {
            0 ->
            {
                ResultChecks.throwOnFailure(fromRawKotlin)
                val source = item as Source
                try
                {
                    val holder = ValueHolder2<MutableStateFlow<T>?>()
                    val collector: FlowCollector2<T> = ResumeSink(holder, source, channel)
                    // Set before collecting so that a resumption after suspension enters branch 1
                    // instead of restarting.
                    label = 1
                    if (flow.collect(collector, this) === suspended)
                    {
                        return suspended
                    }
                }
                catch (e: Throwable)
                {
                    // Completes the channel with the failure before rethrowing, so anything
                    // awaiting it receives the error.
                    channel.completeExceptionally(e)
                    throw e
                }
            }
            1 ->
            {
                try
                {
                    ResultChecks.throwOnFailure(fromRawKotlin)
                }
                catch (e: Throwable)
                {
                    channel.completeExceptionally(e)
                    throw e
                }
            }
            else -> throw IllegalStateException("")
        }
        // Reached when collection finished without suspending, or after a successful resumption.
        return Kotlin4.INSTANCE
    }
}
