/*
 * Provides one shared, read-only, random-access and serializable List object whose members each
 * forward an integer order code and their arguments to a private dispatch method. Dispatch reduces
 * the code modulo a value mixed from SeedGenerator's seed and picks a branch by the remainder, so
 * which branch a member reaches is fixed by that seed at run time. Branches return fixed answers
 * suited to an empty list, check arguments and throw IndexOutOfBoundsException with a decoded
 * message, or decode the list's text form. The invoke override exposes the same branches to
 * outside callers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import java.io.Serializable
import java.util.RandomAccess

object EmptyList : List<Nothing>, RandomAccess, Serializable, Dispatchable2 {
    /**
     * Java serialization compares this identifier to check that a stream matches this class.
     */
    const val serialVersionUID: Long = -7390468764508069838L

    override fun containsAll(elements: Collection<Nothing>): Boolean
            = dispatch(100711, elements) as Boolean

    override fun equals(other: Any?): Boolean
            = dispatch(107969, other) as Boolean

    override fun get(index: Int): Nothing
            = dispatch(174036, index) as Nothing

    override val size: Int
        get() = dispatch(131125) as Int

    override fun hashCode(): Int
            = dispatch(108413) as Int

    override fun indexOf(element: Nothing): Int
            = dispatch(104902, element) as Int

    override fun isEmpty(): Boolean
            = dispatch(27440) as Boolean

    override fun iterator(): Iterator<Nothing>
            = dispatch(20345) as Iterator<Nothing>

    override fun lastIndexOf(element: Nothing): Int
            = dispatch(47687, element) as Int

    override fun listIterator(): ListIterator<Nothing>
            = dispatch(141965) as ListIterator<Nothing>

    override fun listIterator(index: Int): ListIterator<Nothing>
            = dispatch(110974, index) as ListIterator<Nothing>

    override fun contains(element: Nothing): Boolean
            = dispatch(33379, element) as Boolean

    override fun subList(fromIndex: Int, toIndex: Int): List<Nothing>
            = dispatch(21223, fromIndex, toIndex) as List<Nothing>

    override fun toString(): String
            = dispatch(102360) as String

    // Replace instance after deserialization with EmptyList
    private fun readResolve(): Any? {
        return dispatch(40540)
    }

    /**
     * Callers holding this object as a Dispatchable2 reach exactly the same branches as the List
     * members by passing an order code.
     */
    override fun invoke(order: Int, vararg args: Any?): Any? {
        return dispatch(order, *args)
    }

    private fun dispatch(order: Int, vararg args: Any?): Any? {
        // If the divisor works out to zero this throws ArithmeticException, and any remainder
        // without a branch yields null, which makes the members' non-null casts throw.
        when (order % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            3 ->
                return false
            4 -> {
                val index = args[0] as Int
                // toShort().toInt() keeps the low 16 bits and sign-extends them, so for example
                // 0x00018000 becomes -32768.
                val key = (RandomSource.nextInt2() xor 0xffffd747.toInt()).toShort().toInt()

                // Decode the message text
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // The table is read cyclically, with position count modulo its size.
                    val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                    // Each code point is shifted back by the table value mixed with the key and
                    // its position, then mapped back to a character by the same codec.
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (tableValue xor (key + count)))
                    // (a and b) + (a or b) equals a + b, so this adds one; for count 2 it gives 0
                    // + 3 = 3.
                    count = (count and 1) + (count or 1)
                }
                val prefix = String(codes, 0, count)
                val message = StringBuilder(prefix).append(index).append('.').toString()
                throw IndexOutOfBoundsException(message)
            }
            5 ->
                return 0
            6 ->
                return -1
            7 ->
                return -1
            12 ->
                return EmptyList
            583 -> {
                val elements = args[0] as Collection<*>
                // All elements are contained only when none are asked for, so only an empty
                // collection gives true.
                return elements.isEmpty()
            }
            689 -> {
                val other = args[0]

                // Any empty List counts as equal, whatever its class, which matches the List
                // equality rule.
                if (other !is List<*>) return false
                return other.isEmpty()
            }
            1133 ->
                return 1
            1216 ->
                return true
            1273 -> {
                return EmptyIterator
            }
            1309 -> {
                return EmptyIterator
            }
            1310 -> {
                val index = args[0] as Int
                // Only position 0 is valid for an iterator over no elements; any other index
                // throws with the index appended to the decoded prefix.
                if (index != 0) {
                    val prefix = StringDecoder.decode(
                        "",
                        (RandomSource.nextInt2() xor 0x24eb).toShort(),
                        (RandomSource.nextInt2() xor 0x4f73).toShort()
                    )
                    throw IndexOutOfBoundsException(prefix + index)
                }
                return EmptyIterator
            }
            2151 -> {
                val fromIndex = args[0] as Int
                val toIndex = args[1] as Int
                // Only the range 0 to 0 is valid, and it returns this same object rather than a
                // new list.
                if (fromIndex == 0 && toIndex == 0) {
                    return this
                }
                val prefix = StringDecoder.decode("", (RandomSource.nextInt2() xor 0x13e3).toShort())
                val builder = StringBuilder(prefix).append(fromIndex)
                val key = (RandomSource.nextInt2() xor 0xfffff4a9.toInt()).toShort().toInt()

                // Decode the separator text
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toIndex(codePoint)
                    // (k and k) + (k or k) is k + k, and the next line adds k again, giving three
                    // times the key.
                    val doubled = (key and key) + (key or key)
                    var sum = (doubled and key) + (doubled or key)
                    var carry = count
                    // Carry-propagating addition: repeatedly xor the values and shift their common
                    // bits left until no carry remains, which leaves sum plus count in sum.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Adds the code point's index to that sum, again through the (and) plus (or)
                    // identity.
                    codes[count] = codec.fromIndex((sum and value) + (sum or value))
                    var step = 1
                    // Adds one to count by the same carry loop; for count 3 it passes through 2
                    // and 0 and ends at 4.
                    while (step != 0) {
                        val partial = count xor step
                        step = (count and step) shl 1
                        count = partial
                    }
                }
                val message = builder.append(String(codes, 0, count)).append(toIndex).toString()
                throw IndexOutOfBoundsException(message)
            }
            2232 -> {
                val key = (RandomSource.nextInt2() xor 0xffffa90d.toInt()).toShort().toInt()
                val factor = (RandomSource.nextInt2() xor 0xffff9edd.toInt()).toShort().toInt()

                // Decode the text form of the list
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Each position's shift is its index times factor, mixed with key, so the
                    // shift changes along the text.
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * factor) xor key))
                    count = (count and 1) + (count or 1)
                }
                return String(codes, 0, count)
            }
            else ->
                return null
        }
    }
}
