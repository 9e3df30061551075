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
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

// kotlinx lock-free and dispatcher pieces that refer to the tree's copies.

/** Base of atomic operations (kotlinx OpDescriptor) with the copies' routing hook. */
abstract class AbstractNode {
    abstract val self: ConsensusValue<*>?
    abstract fun tryResolve(proposal: Any?): Any?
    open fun dispatch(id: Int, vararg args: Any?): Any? = null
}
object ConsensusMarkers {
    @JvmField val UNSET: Any = Any()
}

/** Holds the primary dispatcher node (kotlinx Dispatchers.Main). */
object NodeRegistry {
    @JvmField var primaryNode: LinkedNode? = null
    @JvmStatic fun getPrimary(): LinkedNode = primaryNode!!
}
