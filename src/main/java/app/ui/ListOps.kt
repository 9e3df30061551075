/*
 * Maps list indices to their mirror positions and wraps lists in reversed views. Every public
 * function in the companion passes its arguments with a fixed numeric id to dispatchStatic.
 * dispatchStatic reduces the id modulo a divisor derived from SeedGenerator.getSeed() and runs the
 * branch that matches the remainder. An id that matches no branch returns null, and the callers'
 * non-null casts then throw. The branches share no state, so the functions can be called in any
 * order.
 */
package app.ui

open class ListOps : CollectionOps() {
    companion object {
        @JvmStatic
        fun accessReverseElementIndex(list: List<*>, index: Int): Int = dispatchStatic(169286, list, index) as Int

        @JvmStatic
        fun accessReversePositionIndex(list: List<*>, index: Int): Int = dispatchStatic(174055, list, index) as Int

        @JvmStatic
        fun <T> asReversed(list: List<T>): List<T> = dispatchStatic(209816, list) as List<T>

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val value: Any?
            when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
                22 -> value = reverseElementIndex(args[0] as List<*>, args[1] as Int)
                23 -> value = reversePositionIndex(args[0] as List<*>, args[1] as Int)
                // Read-only reversal: the list and a decoded parameter name go to
                // Hooks.checkParameter first, so a rejected argument fails before any view is
                // created. The same list object is then passed to ReversedView.
                24 -> {
                    val list = args[0] as List<Any?>
                    val first = (RandomSource.nextInt2() xor 0x58c9).toShort()
                    val second = (RandomSource.nextInt2() xor 0x3f37).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var length = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        // Each code point is shifted by an amount that depends on its position as
                        // well as on first and second, so all three values affect the text handed
                        // to the check.
                        codes[length] = codec.encode(codec.decode(code) - ((length * second) xor first.toInt()))
                        length++
                    }
                    Hooks.checkParameter(list, String(codes, 0, length))
                    value = ReversedView(list)
                }
                // Mutable counterpart of the branch above: it makes the same parameter check with
                // a differently decoded name, then wraps the list in MutableReversedView.
                25 -> {
                    val list = args[0] as MutableList<Any?>
                    Hooks.checkParameter(list, StringDecoder.decode("", (SeedGenerator.getSeed() xor 0x707e).toShort()))
                    value = MutableReversedView(list)
                }
                // Element index mirror: the result is lastIndex minus index. With lastIndex 4
                // (five elements), index 1 gives 3 and index 4 gives 0.
                26 -> {
                    val list = args[0] as List<*>
                    val index = args[1] as Int
                    if (IndexRange(0, ListIndices.lastIndex(list)).contains(index)) {
                        value = ListIndices.lastIndex(list) - index
                    } else {
                        val key = (RandomSource.nextInt2() xor 0xffffdd9c.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointReader("")
                        var length = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            codes[length] = codec.encode(key + key + length + codec.decode(code))
                            length++
                        }
                        val builder = StringBuilder(String(codes, 0, length)).append(index)
                        val rangeKey = (RandomSource.nextInt2() xor 0x48e5).toShort()
                        val rangeCodes = IntArray("".length)
                        val rangeCursor = CodePointReader("")
                        var rangeLength = 0
                        while (rangeCursor.hasMore()) {
                            val code = rangeCursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            rangeCodes[rangeLength] = codec.encode((rangeKey.toInt() xor rangeLength) + codec.decode(code))
                            rangeLength++
                        }
                        val rangeBuilder = builder.append(String(rangeCodes, 0, rangeLength)).append(IndexRange(0, ListIndices.lastIndex(list)))
                        val tailKey = (RandomSource.nextInt2() xor 0x216f).toShort()
                        val tailCodes = IntArray("".length)
                        val tailCursor = CodePointReader("")
                        var tailLength = 0
                        while (tailCursor.hasMore()) {
                            val code = tailCursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            tailCodes[tailLength] = codec.encode(codec.decode(code) - (KeyTable.keys[tailLength % KeyTable.keys.size] xor (tailKey + tailLength)))
                            tailLength++
                        }
                        throw IndexOutOfBoundsException(rangeBuilder.append(String(tailCodes, 0, tailLength)).toString())
                    }
                }
                // Position mirror: the bounds run from 0 to size rather than to lastIndex, which
                // suits positions between elements. With size 5, position 2 gives 5 - 2 = 3.
                27 -> {
                    val list = args[0] as List<*>
                    val index = args[1] as Int
                    if (IndexRange(0, list.size).contains(index)) {
                        value = list.size - index
                    } else {
                        // The failure message follows the same layout as the element branch, but
                        // the range shown ends at size.
                        val head = KeyDecoder.decryptChars("", (SeedGenerator.getSeed() xor 0x1b14).toShort(), (SeedGenerator.getSeed() xor 0x1236).toShort())
                        val builder = StringBuilder(head).append(index)
                        val rangeKey = (RandomSource.nextInt2() xor 0xffffd869.toInt()).toShort()
                        val rangeCodes = IntArray("".length)
                        val rangeCursor = CodePointReader("")
                        var rangeLength = 0
                        while (rangeCursor.hasMore()) {
                            val code = rangeCursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            rangeCodes[rangeLength] = codec.encode(codec.decode(code) - (rangeKey + rangeLength))
                            rangeLength++
                        }
                        val rangeBuilder = builder.append(String(rangeCodes, 0, rangeLength)).append(IndexRange(0, list.size))
                        val first = (SeedGenerator.getSeed() xor 0x30e8).toShort()
                        val second = (SeedGenerator.getSeed() xor 0x6da4).toShort()
                        val tailCodes = IntArray("".length)
                        val tailCursor = CodePointReader("")
                        var tailLength = 0
                        while (tailCursor.hasMore()) {
                            val code = tailCursor.nextCode()
                            val codec = CharCodec.forCode(code)
                            tailCodes[tailLength] = codec.encode(codec.decode(code) - (first + tailLength) - second)
                            tailLength++
                        }
                        throw IndexOutOfBoundsException(rangeBuilder.append(String(tailCodes, 0, tailLength)).toString())
                    }
                }
                else -> return null
            }
            return value
        }

        @JvmStatic
        fun <T> asReversedMutable(list: MutableList<T>): MutableList<T> = dispatchStatic(4793, list) as MutableList<T>

        @JvmStatic
        fun reverseElementIndex(list: List<*>, index: Int): Int = dispatchStatic(4794, list, index) as Int

        @JvmStatic
        fun reversePositionIndex(list: List<*>, index: Int): Int = dispatchStatic(81083, list, index) as Int
    }
}
