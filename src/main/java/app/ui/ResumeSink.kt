/*
 * Collects values into a MutableStateFlow that it creates lazily. The first emitted value builds
 * the flow, completes the deferred with its read-only view and stores the flow in target. Later
 * emissions only replace the flow's value, so whoever awaits the deferred sees every update
 * through the same StateFlow.
 */
package app.ui

import kotlinx.coroutines.CompletableDeferred as Queue
import kotlinx.coroutines.CoroutineScope as Ctx
import kotlinx.coroutines.flow.MutableStateFlow as Box
import kotlinx.coroutines.flow.StateFlow as Item
import kotlinx.coroutines.flow.asStateFlow

class ResumeSink<T>(val target: ValueHolder2<Box<T>?>, val context: Ctx, val queue: Queue<Item<T>>) :
    FlowCollector2<T>, Routed {
    override suspend fun emit(value: T) { this.emitImpl(27374, value) }

    override fun dispatch(op: Int, vararg args: Any?): Any? = emitImpl(op, *args)

    private fun emitImpl(op: Int, vararg array: Any?): Any? {
        when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            1150 -> {
                val value = (array[0] as T)
                val value2 = this.target.value
                // The holder's null state is what marks the first emission, so the deferred is
                // completed from this branch alone.
                if (value2 != null) {
                    value2.value = value
                } else {
                    val f = Box<T>(value)
                    // The deferred is completed before target is set, so the awaiting side gets
                    // the view at the same moment the flow starts holding the first value.
                    this.queue.complete(f.asStateFlow())
                    this.target.value = f
                }

            }

            else -> return null
        }
        return Unit
    }
}
