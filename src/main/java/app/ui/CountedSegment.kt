/*
 * Tracks a linked segment's liveness in one packed int, changed atomically through cleanedUpdater.
 * Pointer changes add or subtract 0x10000, and each markCleaned adds one. The segment counts as
 * removed once that int equals expectedState() and it is not the tail. At that point markCleaned
 * unlinks it and tryIncPointers refuses a new pointer. Calls pass through segmentDispatch, whose
 * branch is picked by the key's remainder against a seed-derived divisor.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class CountedSegment<S : CountedSegment<S>>(@JvmField val segmentId: Long, prev: S?, i: Int) : LinkedSegment<S>(prev) {
    @Volatile
    @JvmField
    var cleanedAndPointers = i shl 16
    val isRemoved: Boolean
        get() = segmentDispatch(11930) as Boolean
    val id: Long
        get() = segmentDispatch(133515) as Long
    override val removed: Boolean get() = segmentDispatch(33380) as Boolean
    abstract fun expectedState(): Int
    fun markCleaned() {
        segmentDispatch(19085)
    }

    fun tryIncPointers(): Boolean {
        return segmentDispatch(123982) as Boolean
    }

    override fun dispatch(i: Int, vararg a: Any?): Any? {
        return segmentDispatch(i, *a)
    }

    private fun segmentDispatch(i: Int, vararg a: Any?): Any? {
        val i1 = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        return when (i1) {
            4 -> {
                cleanedAndPointers == expectedState() && !isTail()
            }
            10 -> {
                // Subtracts one pointer unit (0x10000) and reports whether that left the segment
                // in its removed state.
                cleanedUpdater.addAndGet(this, -65536) == expectedState() && !isTail()
            }
            11 -> segmentId
            13 -> {
                // Adds one to the cleaned count. The segment unlinks itself when this makes it
                // removed.
                val value = cleanedUpdater.incrementAndGet(this)
                if (value == expectedState() && !isTail()) unlink()
                null
            }
            14 -> {
                // Retries on each lost race by re-reading the state. It gives up only when the
                // segment is already removed; otherwise it adds one pointer unit, for example
                // 0x20003 becomes 0x30003.
                var added: Boolean
                while (true) {
                    val state = cleanedAndPointers
                    val expected = expectedState()
                    added = false
                    if (state == expected && !isTail()) {
                        break
                    }
                    if (cleanedUpdater.compareAndSet(this, state, state + 0x10000)) {
                        added = true
                        break
                    }
                }
                added
            }
            else -> super.dispatch(i1, *a)
        }
    }

    companion object {
        @JvmField
        val cleanedUpdater: AtomicIntegerFieldUpdater<CountedSegment<*>>

        init {
            val s = (RandomSource.nextInt2() xor 0xffffe3b0.toInt()).toShort()
            val s1 = (RandomSource.nextInt2() xor 0xffffb1bf.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (s + index) + s1)
                index++
            }
            // newUpdater needs the named field to be a volatile int declared on CountedSegment;
            // otherwise it throws during class initialisation.
            cleanedUpdater = AtomicIntegerFieldUpdater.newUpdater(CountedSegment::class.java, String(codes, 0, index))
        }
    }
}
