/*
 * Filters a channel's items in order: each item for which the suspending transform returns true is
 * sent to collector, and the rest are dropped.
 */
package app.ui

suspend fun <T : Any> ItemChannel<T>.collect(transform: suspend (T) -> Boolean, collector: ItemSink<T>) {
    val iterator = iterator()


    while (iterator.hasNext()) {
        val item = iterator.next()
        if (transform(item)) {
            collector.send(item)
        }
    }
}
