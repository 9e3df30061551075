/*
 * On collect, emits every element of items to the collector in array order, then returns
 * NoResult.INSTANCE. dispatch always returns null.
 */
package app.ui

class SuspendableArray(@JvmField val items: Array<Any?>) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueSink) {
        val count = items.size
        var index = 0
        while (index < count) {
            val value = items[index]
            index++
            collector.emit(value)
        }
        return NoResult.INSTANCE
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = null
}
