/*
 * Holds a value that moves once from the UNSET marker to an agreed value, so concurrent proposers
 * all end up with the same outcome. A subclass supplies prepare, which turns a proposal into a
 * candidate, and finish, which acts on the agreed value. handle ties these together: one case
 * prepares only while nothing is agreed, settles the candidate with a compare-and-set and then
 * calls finish with the winner. The shared state is the single volatile _consensus field, changed
 * through the companion's field updater.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public abstract class ConsensusValue<T> : AbstractNode() {
    override val self: ConsensusValue<*>
        get() = handle(42921) as ConsensusValue<*>

    /**
     * The only write in this file is the compare-and-set from UNSET, so once a non-UNSET value is
     * stored it stays.
     */
    @Volatile
    @JvmField
    public var _consensus: Any? = ConsensusMarkers.UNSET

    public val isResolved: Boolean
        get() = handle(102519) as Boolean

    // Prepares and resolves the value on the first call, then applies the agreed value
    final override fun tryResolve(proposal: Any?): Any? =
        handle(207419, proposal)

    public fun getConsensus(): Any? =
        handle(85829)

    // The result returned by `prepare` call
    public abstract fun prepare(proposal: T): Any?

    // The effect on commit
    public abstract fun finish(value: T, consensus: Any?)

    public open fun getDelayNanos(): Long =
        handle(193110) as Long

    public fun resolveValue(proposal: Any?): Any? =
        handle(209796, proposal)

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    // The call id is reduced to a case number with the runtime seed.
    @Suppress("UNCHECKED_CAST")
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        val result: Any?
        when (index) {
            4 -> {
                val proposal = args[0]
                // A proposal equal to UNSET would look as if nothing were agreed yet, so with
                // assertions on it is rejected before the compare-and-set.
                if (DebugFlags.assertionsEnabled() && proposal === ConsensusMarkers.UNSET) {
                    throw AssertionError()
                }
                var current = _consensus
                if (current === ConsensusMarkers.UNSET) {
                    // only the first caller moves the value away from UNSET
                    current = if (consensusUpdater.compareAndSet(this, ConsensusMarkers.UNSET, proposal)) {
                        proposal
                    } else {
                        // A lost compare-and-set means another thread stored its proposal first,
                        // so that value is reread and returned; e.g. A proposes 1 and B proposes
                        // 2, A wins, and both get 1.
                        _consensus
                    }
                }
                result = current
            }
            5 -> result = _consensus
            // A zero delay, boxed as a Long so the caller's cast succeeds.
            6 -> result = 0L
            7 -> result = _consensus !== ConsensusMarkers.UNSET
            9 -> result = this
            11 -> {
                val proposal = args[0]
                var current = _consensus
                if (current === ConsensusMarkers.UNSET) {
                    // prepare runs only while nothing is agreed; a caller arriving after a winner
                    // skips it and uses the stored value.
                    current = resolveValue(prepare(proposal as T))
                }
                // finish runs for every caller of this case, winner or not, with its own proposal
                // and the shared agreed value.
                finish(proposal as T, current)
                result = current
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    public companion object {
        @JvmField
        public val consensusUpdater: AtomicReferenceFieldUpdater<ConsensusValue<*>, Any?>

        init {
            // Two random shorts seed the name given to the updater; each code point comes from the
            // character's offset, a key table entry, these seeds and the position.
            val first = (RandomSource.nextInt2() xor 0x78ac).toShort()
            val step = (RandomSource.nextInt2() xor 0x7f04).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointReader("")
            var index = 0
            while (cursor.hasMore()) {
                val character = cursor.nextChar()
                val codec = CharCodec.of(character)
                val offset = codec.offset(character)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                var sum = first.toInt()
                var carry = first.toInt()
                // Adds carry to sum without + by repeated xor and shifted and; both start at
                // first, so this yields twice first, e.g. 3 gives 6.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.encode((key.toInt() xor (sum + index * step.toInt())) + offset)
                // (a and 1) + (a or 1) equals a + 1, so index steps by one, e.g. 2 becomes 0 + 3 =
                // 3, and ends as the count of code points written.
                index = (index and 1) + (index or 1)
            }
            // newUpdater throws if the named field is missing on ConsensusValue, is not volatile
            // or is not a reference field, so a wrong name fails when the class initializes.
            consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ConsensusValue::class.java,
                Any::class.java,
                String(codePoints, 0, index)
            )
        }
    }
}
