/*
 * Exposes an Iterable as a Flowable by handing out the source's own iterator.
 */
package app.ui

class IterableAsSequence(private val source: Iterable<Any?>) : Flowable<Any?> {

    override fun iterator(): Iterator<Any?> = source.iterator()
}
