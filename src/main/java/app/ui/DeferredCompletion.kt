/*
 * Operation object held in a SharedLock node's state. Every entry point sends a numeric code to
 * dispatch11, which reduces it modulo a seed-derived divisor to choose a branch, and remainders
 * with no branch go to ConsensusValue.call. One branch swaps this object out of the node by
 * compare-and-set, leaving owner for a non-null outcome and an empty marker for null. Another
 * yields null while owner.isValid() holds and a retry marker otherwise. Two other branches forward
 * to complete and readResult.
 */
package app.ui

class DeferredCompletion(val owner: OwnerHolder) : ConsensusValue<Any?>() {
    override fun finish(node: Any?, result: Any?) {
        dispatch11(50067, node, result)
    }

    override fun call(code: Int, vararg args: Any?): Any? =
        dispatch11(code, *args)

    fun complete(node: SharedLock, result: Any?) {
        dispatch11(226481, node, result)
    }

    override fun prepare(node: Any?): Any? = dispatch11(209800, node)

    fun readResult(node: SharedLock): Any? = dispatch11(23842, node)

    private fun dispatch11(
        code: Int,
        vararg args: Any?
    ): Any? {
        var result: Any? = null
        val operation = code % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (operation) {
            3 -> {
                val node = args[0]
                val outcome = args[1]
                complete(node as SharedLock, outcome)
            }
            8 -> {
                val node = args[0] as SharedLock
                result = readResult(node)
            }
            1 -> {
                val node = args[0] as SharedLock
                val outcome = args[1]
                val update = if (outcome == null) NodeMarkers.emptyMarker() else owner
                // Replaces this operation in the node only if it is still installed there.
                SharedLock.stateUpdater.compareAndSet(node, this, update)
            }
            2 -> {
                val node = args[0] as SharedLock
                result = if (owner.isValid()) null else NodeMarkers.retryMarker()
            }
            else -> return super.call(operation, *args)
        }
        return result
    }
}
