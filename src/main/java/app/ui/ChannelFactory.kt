/*
 * Builds a channel for a requested capacity: createChannel forwards the capacity to dispatch. The
 * matching case treats a few special capacities apart, rejects 0 and Int.MAX_VALUE with
 * IllegalArgumentException, and otherwise builds a BoundedChannel of exactly that size.
 */
package app.ui

object ChannelFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> createChannel(capacity: Int): CancellableChannel<E> =
        dispatch(145425, capacity) as CancellableChannel<E>

    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> {
            val capacity: Int = os[0] as Int
            // -2 sizes the buffer from the processor count, -1 hands values over directly.
            when (capacity) {
                -2 -> BoundedChannel<Any?>(Processors.INSTANCE.count())
                -1 -> HandoffChannel<Any?>()
                0 -> throw IllegalArgumentException(KeyDecoder.decryptWithRotation("", (RandomSource.nextInt2() xor 0xffffab66.toInt()).toShort(), (RandomSource.nextInt2() xor 0xffffd1b0.toInt()).toShort()))
                Int.MAX_VALUE -> throw IllegalArgumentException(StringDecoder.decode("", (RandomSource.nextInt2() xor 0x6955).toShort()))
                else -> BoundedChannel<Any?>(capacity)
            }
        }

        else -> null
    }
}
