/*
 * Helpers that run a block over a receive channel and cancel the channel afterwards, whether the
 * block returns or throws. useChannel records any thrown error so cancelConsumed can pass it on as
 * the cancellation cause, while useSubscription cancels the converted channel with no cause. The
 * consume-each and list helpers iterate inside these wrappers.
 */
package app.ui

import java.util.concurrent.CancellationException

/**
 * A CancellationException is passed through as the cause, any other error is wrapped in an
 * EraFormat, and a null error cancels with no cause.
 */
fun cancelConsumed(ka: ReceiveChannel<*>, e: Throwable?) {
    when {
        e != null -> ka.cancel(
            when (e) {
                is CancellationException -> e
                else -> EraFormat(StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffff90cc.toInt()).toShort()), e)
            }
        )
        else -> ka.cancel(null)
    }
}
inline fun <E, R> CancellableChannel<E>.useSubscription(block: ReceiveChannel<E>.() -> R): R {
    val ka = toChannel()
    try {
        return ka.block()
    } finally {
        ka.cancel()
    }
}
inline fun <E, R> ReceiveChannel<E>.useChannel(block: ReceiveChannel<E>.() -> R): R {
    var cause: Throwable? = null
    try {
        return block()
    } catch (e: Throwable) {
        // Kept so the finally step cancels with the real failure before it propagates.
        cause = e
        throw e
    } finally {
        cancelConsumed(this, cause)
    }
}
suspend inline fun <E> CancellableChannel<E>.consumeEachSubscription(action: (E) -> Unit) {
    return useSubscription { for (element in this) action(element) }
}
suspend inline fun <E> ReceiveChannel<E>.consumeEachChannel(action: (E) -> Unit) {
    return useChannel { for (element in this) action(element) }
}
@Deprecated(
    message = "Deprecated in the favour of 'onReceiveCatching'",
    level = DeprecationLevel.ERROR,
)
inline fun <E> ReceiveChannel<E>.receiveResult(): Emitter<E> {
    return onReceiveNullable()
}
@Deprecated(
    message = "Deprecated in the favour of 'receiveCatching'",
    replaceWith = ReplaceWith("receiveCatching().getOrNull()"),
    level = DeprecationLevel.ERROR,
)
suspend fun <E> ReceiveChannel<E>.receiveOrNull(): E? {
    return receiveNullable()
}
suspend fun <E> ReceiveChannel<E>.toListChannel(): List<E> {
    return buildList<E> {
        val destination = this
        this@toListChannel.useChannel {
            val iterator: ChannelIterator<E> = this.iterator()
            while (iterator.hasNext()) destination.add(iterator.next())
        }
    }
}
