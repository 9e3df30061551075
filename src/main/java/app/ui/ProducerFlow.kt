/*
 * A buffered flow built from a suspend block that receives the collector directly, so each run of
 * the collecting case invokes the block afresh for that collector. The fuse case keeps the block
 * and makes a new flow with the requested context, capacity and overflow policy, leaving this one
 * unchanged. The block runs through the companion's invokeBlock, which turns any non-suspended
 * result into Unit. The toString case joins a built prefix, the block, a built suffix and the
 * parent's text.
 */
package app.ui

public open class ProducerFlow<T>(
    block: Func2<in Collector<in T>, in ContinuationRef<in UnitMarker>, out Any?>,
    context: ScopeContext = EmptyScopeContext as ScopeContext,
    capacity: Int = -2,
    onBufferOverflow: OverflowPolicy = OverflowPolicy.DEFAULT
) : BufferedFlow<T>(context, capacity, onBufferOverflow) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    public val block: Func2<Collector<in T>, ContinuationRef<in UnitMarker>, Any?> =
        block as Func2<Collector<in T>, ContinuationRef<in UnitMarker>, Any?>

    override fun collect(collector: Collector<in T>, continuation: ContinuationRef<in UnitMarker>): Any? =
        handle(174034, collector, continuation)

    @Suppress("UNCHECKED_CAST")
    override fun fuse(context: ScopeContext, capacity: Int, onBufferOverflow: OverflowPolicy): BufferedFlow<T> =
        handle(126355, context, capacity, onBufferOverflow) as BufferedFlow<T>

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    override fun toString(): String =
        handle(66600) as String

    // The call id is reduced to a case number with the runtime seed.
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        val result: Any?
        when (index) {
            // The block gets the collector and continuation unchanged; invokeBlock decides what
            // the caller sees.
            2 -> result = invokeBlock(this, args[0] as Collector<*>, args[1] as ContinuationRef<*>)
            3 -> {
                val context = args[0] as ScopeContext
                val capacity = args[1] as Int
                val onBufferOverflow = args[2] as OverflowPolicy
                // A new instance every time, even when the arguments match the current settings.
                result = ProducerFlow<T>(block, context, capacity, onBufferOverflow) as BufferedFlow<T>
            }
            2232 -> {
                val builder = StringBuilder(
                    StringDecoder.decode("", (ConfigSeedE.getSeed() xor 0xffffdba9.toInt()).toShort())
                ).append(block)
                // Two random shorts drive the suffix: each code point is the character offset plus
                // first plus position plus second.
                val first = (RandomSource.nextInt2() xor 0x170b).toShort()
                val second = (RandomSource.nextInt2() xor 0x2b3c).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointReader("")
                var position = 0
                while (cursor.hasMore()) {
                    val character = cursor.nextChar()
                    val codec = CharCodec.of(character)
                    val offset = codec.offset(character)
                    var sum = first.toInt()
                    var carry = position
                    // Adds position to first by xor and shifted and, e.g. first 4 and position 2
                    // gives 6.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (a and b) + (a or b) equals a + b, so total starts as sum plus offset before
                    // second is added the same way.
                    var total = (sum and offset) + (sum or offset)
                    var extra = second.toInt()
                    while (extra != 0) {
                        val partial = total xor extra
                        extra = (total and extra) shl 1
                        total = partial
                    }
                    codePoints[position] = codec.encode(total)
                    // Again position plus one, so position ends as the suffix length.
                    position = (position and 1) + (position or 1)
                }
                result = builder.append(String(codePoints, 0, position)).append(super.toString()).toString()
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun dispatchStatic(
            id: Int,
            vararg args: Any?
        ): Any? {
            // Unmatched ids return null, which invokeBlock passes on as is.
            when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
                10 -> {
                    val flow = args[0] as ProducerFlow<Any?>
                    val collector = args[1] as Collector<Any?>
                    val continuation = args[2] as ContinuationRef<UnitMarker>
                    val outcome = flow.block.invoke(collector, continuation)
                    // A block that finished without suspending yields Unit whatever it returned;
                    // the suspended marker passes through so the caller suspends.
                    return if (outcome !== CoroutineMarkers.suspended()) UnitMarker.INSTANCE else outcome
                }
                else -> return null
            }
        }

        @JvmStatic
        public fun invokeBlock(flow: ProducerFlow<*>, collector: Collector<*>, continuation: ContinuationRef<*>): Any? =
            dispatchStatic(42922, flow, collector, continuation)
    }
}
