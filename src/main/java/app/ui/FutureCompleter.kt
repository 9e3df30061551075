/*
 * Atomic descriptor that moves a SharedLock's state: awaitResult claims an unlocked lock with a
 * prepare step, and setResult swaps the operation for the final state.
 */
package app.ui

class FutureCompleter(
    @JvmField val future: SharedLock,
    @JvmField val value: Any?
) : AtomicDescriptor() {
    override fun setResult(op: ConsensusValue<*>, failure: Any?) {
        // A failure unlocks, a null value selects the plain locked state, and any other value is
        // wrapped in a LockState.
        val update: LockState = if (failure != null)
                    LockStates.unlocked() else if (value == null) LockStates.locked()
                    else LockState(value)
        SharedLock.stateUpdater.compareAndSet(future, op, update)
    }

    override fun awaitResult(op: ConsensusValue<*>): Any? { val prepare = PrepareStep(this, op)
        return if (!SharedLock.stateUpdater.compareAndSet(future, LockStates.unlocked(), prepare))
                  LockStates.lockFailed()
                  else prepare.perform(future) }
}
