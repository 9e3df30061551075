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
    /** The routing hook under the name some copies use. */
    open fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
object ConsensusMarkers {
    @JvmField val UNSET: Any = Any()
}

/** Holds the primary dispatcher node (kotlinx Dispatchers.Main). */
object NodeRegistry {
    @JvmField var primaryNode: LinkedNode? = null
    @JvmStatic fun getPrimary(): LinkedNode = primaryNode!!
}

/** A part of an atomic operation (kotlinx AtomicDesc): prepares it, then completes it with the operation's outcome. */
abstract class AtomicDescriptor {
    abstract fun awaitResult(op: ConsensusValue<*>): Any?
    abstract fun setResult(op: ConsensusValue<*>, failure: Any?)
}

/** A mutex (kotlinx MutexImpl) as its try-lock descriptor sees it: its state and the updater of that state. */
class SharedLock {
    @Volatile @JvmField var state: Any? = LockStates.unlocked()
    companion object {
        @JvmField val stateUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<SharedLock, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(SharedLock::class.java, Any::class.java, "state")
    }
}

/** The state of a mutex that nobody waits for: locked by its owner, or unlocked (kotlinx MutexImpl.Empty). */
class LockState(@JvmField val locked: Any)

/** The mutex markers (kotlinx EMPTY_UNLOCKED, EMPTY_LOCKED, LOCK_FAIL). */
object LockStates {
    private val LOCKED = Any()
    private val UNLOCKED = Any()
    private val EMPTY_LOCKED = LockState(LOCKED)
    private val EMPTY_UNLOCKED = LockState(UNLOCKED)
    private val LOCK_FAIL = Any()
    fun unlocked(): LockState = EMPTY_UNLOCKED
    fun locked(): LockState = EMPTY_LOCKED
    fun lockFailed(): Any = LOCK_FAIL
}

/** The prepare step of a try-lock (kotlinx TryLockDesc.PrepareOp): puts the operation in the mutex, or restores it if already decided. */
class PrepareStep(private val desc: AtomicDescriptor, private val op: ConsensusValue<*>) {
    fun perform(lock: SharedLock): Any? {
        val update: Any = if (op.isResolved) LockStates.unlocked() else op
        SharedLock.stateUpdater.compareAndSet(lock, this, update)
        return null
    }
}

/** The waiters of a locked mutex (kotlinx MutexImpl.LockedQueue) with its owner; valid for unlocking when nobody waits. */
class OwnerHolder(@JvmField var owner: Any) {
    @JvmField val waiters = java.util.concurrent.ConcurrentLinkedQueue<Any>()
    fun isValid(): Boolean = waiters.isEmpty()
}

/** The unlock markers of the mutex (kotlinx EMPTY_UNLOCKED, UNLOCK_FAIL). */
object NodeMarkers {
    private val UNLOCK_FAIL = Any()
    fun emptyMarker(): Any = LockStates.unlocked()
    fun retryMarker(): Any = UNLOCK_FAIL
}
