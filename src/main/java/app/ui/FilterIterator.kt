package app.ui

/**
 * Iterator that skips the leading elements of the source for which the predicate returns true
 * and then passes the remaining elements through unchanged.
 */
class FilterIterator(private val filter: FilterSpec) : Iterator<Any?> {
    val source = filter.source.iterator()
    var buffered: Any? = null
    var state = -1 // -1 = still skipping, 0 = passing through, 1 = have buffered value

    override fun hasNext(): Boolean {
        if (state == -1) prepareNext()
        return state == 1 || source.hasNext()
    }

    override fun next(): Any? {
        if (state == -1) prepareNext()
        if (state == 1) {
            val result = buffered
            buffered = null
            state = 0
            return result
        }
        return source.next()
    }

    private fun prepareNext() {
        while (source.hasNext()) {
            val item = source.next()
            if (!filter.predicate(item)) {
                buffered = item
                state = 1
                return
            }
        }
        state = 0
    }
}
