@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION_ERROR", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// kotlinx flow pieces that refer to the tree's copies.

internal val EqualsFunction.INSTANCE: (Any?, Any?) -> Boolean get() = { a, b -> testEquals(a, b) }



/** The flow operators of kotlinx FlowKt that the copies call by this name. */
object FlowOperators {
    fun <T> distinctUntilChanged(flow: Flow2<T>): Flow2<T> = flow.distinctUntilChanged()
    fun <T> dropWhile(flow: Flow2<T>, predicate: suspend (T) -> Boolean): Flow2<T> = flow.dropWhile(predicate)
    fun <T, R> transformLatest(flow: Flow2<T>, transform: suspend kotlinx.coroutines.flow.FlowCollector<R>.(T) -> Unit): Flow2<R> =
        flow.transformLatest(transform)
}

/** The commands of a WhileSubscribed policy for a subscriber count (kotlinx StartedWhileSubscribed.command's transformLatest body). */
class CommandTransform(private val owner: SubscriptionTimeouts, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.flow.FlowCollector<ShareCommand>, Int) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ShareCommand>, count: Int) {
        if (count > 0) {
            collector.emit(ShareCommand.START)
        } else {
            kotlinx.coroutines.delay(owner.stopTimeout)
            if (owner.replayExpiration > 0) {
                collector.emit(ShareCommand.STOP)
                kotlinx.coroutines.delay(owner.replayExpiration)
            }
            collector.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

/** Drops the leading commands until the first one that is not START (kotlinx StartedWhileSubscribed.command's dropWhile body). */
class StopFilter(completion: Continuation<*>?) : suspend (ShareCommand) -> Boolean {
    override suspend fun invoke(command: ShareCommand): Boolean = command != ShareCommand.START
}
