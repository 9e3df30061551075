/*
 * A queue holding one current QueueSegment in _cur, created with 8 and the singleConsumer flag.
 * offer, poll and close work on the current segment. When that segment cannot take the operation,
 * they CAS _cur to cur.next() and retry; a thread that loses the CAS just rereads _cur. size,
 * isEmpty, isClosed and map look only at the current segment.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Lock-free queue built from a chain of [QueueSegment]s; a finished segment is swapped for its successor. */
@Suppress("UNCHECKED_CAST")
open class LockFreeQueue<E>(singleConsumer: Boolean) {
    companion object {
        /**
         * The updater binds to the field named by the decoded string; newUpdater throws at class
         * initialisation if no volatile field of that name and type Any exists.
         */
        @JvmField
        val CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater<LockFreeQueue<*>, Any>(
                LockFreeQueue::class.java, Any::class.java,
                StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffffe7b5.toInt()).toShort()))
    }
    @Volatile @JvmField var _cur: Any = QueueSegment<E>(8, singleConsumer)
    fun isEmpty(): Boolean = dispatch(45300) as Boolean
    fun close() { dispatch(30994) }
    fun isClosed(): Boolean = dispatch(30997) as Boolean
    fun <R> map(transform: Function1<E, R>): List<R> = dispatch(197878, transform) as List<R>
    fun offer(t: E): Boolean = dispatch(21457, t) as Boolean
    fun poll(): E = dispatch(7) as E
    fun size(): Int = dispatch(100131) as Int

    open fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    private fun dispatchImpl(n: Int, vararg args: Any?): Any? = when (n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
        1 -> {
            val element = args[0]
            var result: Boolean? = null
            while (true) {
                val cur = _cur as QueueSegment<E>
                // addLast codes: 0 means added, 1 means move on to the next segment and retry, and
                // 2 means the offer is refused; any other code retries on the same segment.
                when (cur.addLast(element)) {
                    0 -> { result = true; break }
                    // A failed CAS is harmless because another thread has already replaced _cur.
                    1 -> CUR_UPDATER.compareAndSet(this, cur, cur.next())
                    2 -> { result = false; break }
                }
            }
            result
        }
        3 -> (_cur as QueueSegment<E>).size
        4 -> (_cur as QueueSegment<E>).isEmpty
        6 -> { val transform = args[0] as (E) -> Any?; (_cur as QueueSegment<E>).map(transform) }
        7 -> {
            var result: Any? = null
            while (true) {
                val cur = _cur as QueueSegment<E>
                result = cur.poll()
                // The EMPTY sentinel makes poll advance to the next segment and try again; any
                // other value, null included, is returned.
                if (result !== QueueSegment.EMPTY) break
                CUR_UPDATER.compareAndSet(this, cur, cur.next())
            }
            result
        }
        2 -> {
            while (true) {
                val cur = _cur as QueueSegment<E>
                // When tryClose fails, the queue moves on to the next segment and tries again.
                if (cur.tryClose()) break
                CUR_UPDATER.compareAndSet(this, cur, cur.next())
            }
            null
        }
        5 -> (_cur as QueueSegment<E>).isClosed
        else -> null
    }
}
