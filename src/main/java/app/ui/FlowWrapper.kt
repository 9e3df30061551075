/*
 * Members pass fixed keys through dispatch to dispatchImpl, whose branches either build a flow of
 * Flow4.START with SafeFlow.of or decode text with a key from RandomSource; other remainders give
 * null.
 */
package app.ui

class FlowWrapper : TimeRange {
    @Suppress("UNCHECKED_CAST")
    override fun collectFrom(source: Source<Int>): Flow2<Flow4> = dispatch(195839, source) as Flow2<Flow4>

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Each member is routed here by its key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            351 -> {
                SafeFlow.of(Flow4.START)
            }
            2232 -> { StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffff9828.toInt()).toShort()) }
            else -> null
        }
    }

    override fun toString(): String = dispatch(2232) as String
}
