package app.ui

internal class CollectLoop(
   private val firstSource: ReceiveChannel<Any?>,
   private val secondSource: ReceiveChannel<Any?>,
   private val transformer: (Any?, Any?) -> Any?,
) {

    // Pairs each item of the second source with the next item of the first one, if any,
    // and emits the transformed pair; the second source is cancelled when done.
    suspend fun collectValues(
       collector: Collector<Any?>,
    ) {
        val firstIterator = firstSource.iterator()
        var cause: Throwable? = null
        try {
            val secondIterator = secondSource.iterator()
            while (secondIterator.hasNext()) {
                val nextSource2Item =
                    secondIterator.next()
                if (!firstIterator.hasNext()) {
                    continue
                }
                val nextSource1Item =
                    firstIterator.next()
                val transformedItem =
                    transformer.invoke(nextSource2Item, nextSource1Item)
                collector.emit(transformedItem)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            ChannelCancellation.cancelConsumed(secondSource, cause)
        }
    }
}
