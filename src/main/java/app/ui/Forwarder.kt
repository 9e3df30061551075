/*
 * Adapts a CancellableChannel into a ValueFlow: collect hands its collector and continuation to
 * the private dispatcher, whose branch lets the collector drain source.toChannel(); other op codes
 * return null.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class Forwarder<T>(@JvmField val source: CancellableChannel<T>) : ValueFlow<T> {
    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchForwarder(op, *args)

    override suspend fun collect(collector: ValueCollector<T>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> dispatchForwarder(49973, collector, continuation) }

    private fun dispatchForwarder(_op: Int, vararg _a: Any?): Any? {
        when (_op % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            2293 -> { val collector = _a[0] as ValueCollector<T>
                val continuation = _a[1] as Continuation<Unit>
                val result = suspend { collector.collectTo(source.toChannel()) }.startCoroutineUninterceptedOrReturn(continuation)
                // Returns Unit when collection finished without suspending; otherwise
                // COROUTINE_SUSPENDED, so collect suspends until the continuation is resumed.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            else -> return null
        }
    }
}
