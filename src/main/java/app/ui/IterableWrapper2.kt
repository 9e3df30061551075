package app.ui

class IterableWrapper2(private val source: Iterable<Any?>) : Flowable<Any?> {

    override fun iterator(): Iterator<Any?> = source.iterator()
}
