/*
 * Builds a one-argument function reference over ItemSequence, one of whose cases returns the
 * sequence's iterator, with a shared INSTANCE in the companion. The reference's name comes from
 * decodeIteratorName and its signature string from IoUtils.decodeString, both computed each time
 * an instance is constructed.
 */
package app.ui

private fun decodeIteratorName(): String {
    val seed = (SeedGenerator.getSeed() xor 0x62f2).toShort()
    val result = IntArray("".length)
    var index = 0
    val charCursor = CodePointReader("")
    while (charCursor.hasMore()) {
        val character = charCursor.nextChar()
        val codec = CharCodec.of(character)
        // Each code point is the character's offset minus the seed xor its position; index then
        // rises by one through the carry loop and ends as the string length.
        result[index] = codec.encode(codec.offset(character) - (seed.toInt() xor index))
        var carry = 1
        while (carry != 0) {
            val partial = index xor carry
            carry = (index and carry) shl 1
            index = partial
        }
    }
    return String(result, 0, index)
}

public class IteratorMapper : FunctionReferenceAdapter(
    1,
    ItemSequence::class.java,
    decodeIteratorName(),
    IoUtils.decodeString("", (RandomSource.nextInt2() xor 0xfffff96e.toInt()).toShort()),
    0
), UnaryFunction<Any?, Any?> {
    override fun invoke(o: Any?): Any? =
        handle(58397, o)

    public fun iteratorOf(sequence: ItemSequence<*>): Iterator<*> =
        handle(128743, sequence) as Iterator<*>

    override fun dispatch(
        id: Int,
        vararg args: Any?
    ): Any? =
        handle(id, *args)

    // The call id is reduced to a case number with the runtime seed.
    private fun handle(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        val iterator: Iterator<*>
        when (index) {
            7 -> {
                // An argument that is not an ItemSequence throws ClassCastException here.
                val sequence = args[0] as ItemSequence<*>
                iterator = sequence.iterator()
            }
            1181 -> iterator = iteratorOf(args[0] as ItemSequence<*>)
            else -> return super.dispatch(index, *args)
        }
        return iterator
    }

    public companion object {
        /**
         * Built when the companion initializes; the public constructor still allows further
         * instances.
         */
        @JvmField
        public val INSTANCE: IteratorMapper = IteratorMapper()
    }
}
