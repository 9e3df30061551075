/*
 * Iterator over a generated chain. The first value comes from initFn, and each later value comes
 * from stepFn applied to the previous one. A null result ends the chain.
 */
package app.ui

private class LazyIterator(private val source: LazyDefs) : MutableIterator<Any?> {

    var value: Any? = null

    /**
     * -2 means nothing has been generated yet, -1 means the current value was consumed, 0 means
     * finished and 1 means a value is ready.
     */
    var state = -2

    private fun advance() {
        val next = if (state == -2) {
            source.initFn()()
        } else {
            source.stepFn()(value!!)
        }
        value = next
        state = if (next == null) 0 else 1
    }

    override fun next(): Any? {
        if (state < 0) advance()
        if (state == 0) throw NoSuchElementException()
        val value = value as Any
        this.state = -1
        return value
    }

    override fun hasNext(): Boolean {
        if (state < 0) advance()
        return state == 1
    }

    override fun remove() {
        throw UnsupportedOperationException(
            IoUtils.decodeString(
                "",
                SeedGenerator.getSeed().xor(0x48da).toShort()
            )
        )
    }
}
