/*
 * A shared, serializable, read-only empty set whose members all route through one dispatch method.
 * Each member passes a fixed id. Dispatch picks a branch from the remainder of that id modulo a
 * divisor built from a runtime seed, so which branch a member reaches depends on that seed. The
 * branches return empty-set answers, build and throw UnsupportedOperationException messages, or
 * hand array copies to CollectionHelper.
 */
package app.ui

import java.io.Serializable

internal object EmptySet : Set<Nothing>, Serializable, Dispatchable2 {
    /**
     * Fixed stream identifier; if it changes, previously serialized forms no longer deserialize
     * into this object.
     */
    const val serialVersionUID: Long = 3406603774387020532

    override val size: Int get() = dispatch(3) as Int

    override fun iterator(): Iterator<Nothing> = dispatch(84713) as Iterator<Nothing>

    override fun contains(element: Nothing): Boolean = dispatch(33378, element) as Boolean

    override fun containsAll(elements: Collection<Nothing>): Boolean = dispatch(124551, elements) as Boolean

    override fun equals(other: Any?): Boolean = dispatch(148497, other) as Boolean

    override fun hashCode(): Int = dispatch(227613) as Int

    fun toArray(): Array<Any?> = dispatch(169097) as Array<Any?>

    fun <T> toArray(array: Array<T>): Array<T> = dispatch(99963, array) as Array<T>

    override fun toString(): String = dispatch(164344) as String

    override fun isEmpty(): Boolean = dispatch(194320) as Boolean

    /**
     * Java serialization substitutes this method's return value for the freshly read copy, so a
     * result of EmptySet keeps a single instance.
     */
    private fun readResolve(): Any? = dispatch(69142)

    /**
     * The divisor is 0xda144913 as an Int, xored with SeedGenerator.getSeed(). Kotlin's % takes
     * the sign of id, so the positive ids used here give non-negative remainders. Any remainder
     * without a branch returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> throw UnsupportedOperationException(
            StringDecoder.decode(
                "",
                (RandomSource2.cachedInt() xor 0xffffce22.toInt()).toShort(),
                (RandomSource2.cachedInt() xor 0xffffa79d.toInt()).toShort()
            )
        )
        2 -> false
        3 -> 0
        6 -> EmptySet
        408 -> throw UnsupportedOperationException(StringDecoder.decode("", (RandomSource.nextInt2() xor 0x364).toShort()))
        410 -> throw UnsupportedOperationException(StringDecoder.decode("", (EntropySource.seed() xor 0x7a6a).toShort()))
        530 -> throw UnsupportedOperationException(StringDecoder.decode("", (RandomSource.nextInt2() xor 0x3823).toShort()))
        // Returns false unless the argument is a java.lang.Void, in which case it calls dispatch
        // again with id 33378.
        582 -> if (args[0] !is Void) false else dispatch(33378, args[0])
        // True only for an empty collection, because an empty set contains every element of an
        // empty collection and no element of any other.
        583 -> (args[0] as Collection<*>).isEmpty()
        689 -> {
            val other = args[0]
            // Equal to any Set with no elements, whatever its class, which follows the Set
            // equality contract.
            other is Set<*> && other.isEmpty()
        }
        // The Set contract makes the hash the sum of element hashes, and an empty sum is 0.
        1133 -> 0
        1216 -> true
        1273 -> EmptyListIterator.INSTANCE
        1840 -> {
            val key = (SeedGenerator.getSeed() xor 0x6e81).toShort().toInt()
            // The array is sized by the source's char count, which bounds how many code points the
            // reader yields, so index never overruns it.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toIndex(codePoint)
                // Example: with key 2, position 1 and code index 10, the new index is 2+2+2+1+10 =
                // 17, mapped back through the same codec.
                codes[index] = codec.fromIndex(key + key + key + index + code)
                index++
            }
            throw UnsupportedOperationException(String(codes, 0, index))
        }
        1842 -> {
            val key = (RandomSource.nextInt2() xor 0x41dd).toShort().toInt()
            val step = (RandomSource.nextInt2() xor 0x36af).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toIndex(codePoint)
                // Cycles through KeyTable.table by position and wraps at the table length.
                val tableValue = KeyTable.table[index % KeyTable.table.size].toInt()
                codes[index] = codec.fromIndex((tableValue xor (key + key + index * step)) + code)
                index++
            }
            throw UnsupportedOperationException(String(codes, 0, index))
        }
        1899 -> {
            val key = (ConfigSeedE.getSeed() xor 0xffffcb72.toInt()).toShort().toInt()
            val step = (ConfigSeedE.getSeed() xor 0xffffea5c.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Because * binds tighter than xor, this is (index*step) xor key. For example,
                // index 2, step 3 and key 1 give 6 xor 1 = 7 subtracted.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step xor key))
                index++
            }
            throw UnsupportedOperationException(String(codes, 0, index))
        }
        2116 -> size
        // Array copies go to CollectionHelper, passing this set as the source.
        2217 -> CollectionHelper.toArray(this)
        2219 -> CollectionHelper.copyToArray(this, args[0] as Array<Any?>)
        2232 -> IoUtils.decodeString("", (RandomSource2.cachedInt() xor 0xffffffb7.toInt()).toShort())
        else -> null
    }
}
