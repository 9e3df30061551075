/*
 * Checks index ranges, and compares or hashes collections element by element. Each public method
 * passes a fixed code and its arguments to dispatchImpl, which reduces the code modulo a value
 * derived from SeedGenerator's seed and runs the matching branch; codes with no match return null.
 * A range branch returns null when its arguments pass. Otherwise it builds a message from embedded
 * text and the numbers involved, then throws. The class holds no state, so its methods can be
 * called in any order.
 */
package app.ui

class CollectionChecks {
    fun checkFromToRange(fromIndex: Int, toIndex: Int, size: Int): Unit {
        dispatchImpl(95361, fromIndex, toIndex, size)
    }

    fun checkElementIndex(index: Int, size: Int): Unit {
        dispatchImpl(38146, index, size)
    }

    fun checkPositionIndex(index: Int, size: Int): Unit {
        dispatchImpl(114435, index, size)
    }

    fun checkBounds(startIndex: Int, endIndex: Int, size: Int): Unit {
        dispatchImpl(52452, startIndex, endIndex, size)
    }

    fun equalsSequence(collection: Collection<*>, other: Collection<*>): Boolean {
        return dispatchImpl(38149, collection, other) as Boolean
    }

    fun hashSequence(collection: Collection<*>): Int {
        return dispatchImpl(114438, collection) as Int
    }

    /**
     * Gives outside callers the same code-based routing that the typed methods use.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            // From/to range check: the range passes when fromIndex ≥ 0 and toIndex ≤ size, and
            // then fromIndex must not exceed toIndex. With size 5, (1,4) passes, (0,6) or (-1,2)
            // throws IndexOutOfBoundsException, and (3,2) throws IllegalArgumentException.
            1 -> {
                val fromIndex = os[0] as Int
                val toIndex = os[1] as Int
                val size = os[2] as Int
                // Message parts are decoded from their embedded form
                val prefixBase = (RandomSource.nextInt2() xor 0x2d1).toShort()
                val prefixBias = (RandomSource.nextInt2() xor 0x7e92).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CodePointReader("")
                var prefixLength = 0
                while (prefixCursor.hasMore()) {
                    val code = prefixCursor.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.read(code)
                    // Each code point is offset by the base plus its position, minus the bias, and
                    // the codec chosen for that code point both reads and writes it.
                    prefixCodes[prefixLength] = codec.write(prefixBase + prefixLength + value - prefixBias)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                // The bounds test runs first, so a pair that is both out of bounds and reversed,
                // such as (-1,-2), reports IndexOutOfBoundsException.
                if (fromIndex >= 0 && toIndex <= size) {
                    if (fromIndex > toIndex) {
                        throw IllegalArgumentException(prefix + fromIndex + KeyDecoder.decryptWithOffset("",
                                (RandomSource.nextInt2() xor 0xffffeb45.toInt()).toShort(),
                                (RandomSource.nextInt2() xor 0xffffc0d8.toInt()).toShort()) + toIndex)
                    }
                } else {
                    // The middle and suffix text is built only on the out-of-bounds path.
                    val middleSeed = (RandomSource.nextInt2() xor 0xffffc6b0.toInt()).toShort()
                    val middleCodes = IntArray("".length)
                    val middleCursor = CodePointReader("")
                    var middleLength = 0
                    while (middleCursor.hasMore()) {
                        val code = middleCursor.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        // The key table is indexed by position modulo its length, so text longer
                        // than the table reuses its entries from the start.
                        val key = KeyTable.VALUES[middleLength % KeyTable.VALUES.size].toInt()
                        val mixed = key xor (middleSeed + middleSeed + middleLength)
                        middleCodes[middleLength] = codec.write(mixed + value)
                        middleLength++
                    }
                    val suffixBase = (RandomSource.nextInt2() xor 0xffff9a22.toInt()).toShort()
                    val suffixStep = (RandomSource.nextInt2() xor 0xffffc563.toInt()).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixCursor = CodePointReader("")
                    var suffixLength = 0
                    while (suffixCursor.hasMore()) {
                        val code = suffixCursor.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        val mixed = (suffixLength * suffixStep) xor suffixBase.toInt()
                        suffixCodes[suffixLength] = codec.write(mixed + value)
                        suffixLength++
                    }
                    // The message joins, in order, the prefix, fromIndex, the middle text,
                    // toIndex, the suffix and size.
                    throw IndexOutOfBoundsException(prefix + fromIndex + String(middleCodes, 0, middleLength) + toIndex + String(suffixCodes, 0, suffixLength) + size)
                }
                return null
            }
            // Element-index check: it accepts 0 until size. With size 3, the values 0, 1 and 2
            // pass and -1 or 3 throws; with size 0 every index throws.
            2 -> {
                val index = os[0] as Int
                val size = os[1] as Int
                if (index in 0 until size) {
                    return null
                }
                val prefixShift = (ShiftSeed.getSeed() xor 0xffffeea6.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CodePointReader("")
                var prefixLength = 0
                while (prefixCursor.hasMore()) {
                    val code = prefixCursor.nextCode()
                    val codec = CharCodec.of(code)
                    // Each code point is lowered by twice the shift plus its position.
                    prefixCodes[prefixLength] = codec.write(codec.read(code) - (prefixShift + prefixShift + prefixLength))
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val middleBase = (RandomSource.nextInt2() xor 0x3720).toShort()
                val middleCodes = IntArray("".length)
                val middleCursor = CodePointReader("")
                var middleLength = 0
                while (middleCursor.hasMore()) {
                    val code = middleCursor.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.read(code)
                    middleCodes[middleLength] = codec.write(middleBase + middleLength + value)
                    middleLength++
                }
                throw IndexOutOfBoundsException(prefix + index + String(middleCodes, 0, middleLength) + size)
            }
            // Position-index check: the upper end is inclusive, so with size 3 the index 3 passes
            // but 4 throws; with size 0 only 0 passes.
            3 -> {
                val index = os[0] as Int
                val size = os[1] as Int
                if (index in 0..size) {
                    return null
                }
                val prefixBase = (RandomSource.nextInt2() xor 0x7fbf).toShort()
                val prefixStep = (RandomSource.nextInt2() xor 0x4719).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CodePointReader("")
                var prefixLength = 0
                while (prefixCursor.hasMore()) {
                    val code = prefixCursor.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.read(code)
                    val key = KeyTable.VALUES[prefixLength % KeyTable.VALUES.size].toInt()
                    val mixed = prefixLength * prefixStep + prefixBase
                    // The amount subtracted is the key-table entry XOR (position × step + base).
                    prefixCodes[prefixLength] = codec.write(value - (key xor mixed))
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val middleShift = (ShiftSeed.getSeed() xor 0xffffffa1.toInt()).toShort()
                val middleCodes = IntArray("".length)
                val middleCursor = CodePointReader("")
                var middleLength = 0
                while (middleCursor.hasMore()) {
                    val code = middleCursor.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.read(code)
                    middleCodes[middleLength] = codec.write(value - (middleShift + middleShift + middleShift + middleLength))
                    middleLength++
                }
                throw IndexOutOfBoundsException(prefix + index + String(middleCodes, 0, middleLength) + size)
            }
            // Same rule as the from/to branch, applied to start and end: it throws
            // IndexOutOfBoundsException when outside 0..size and IllegalArgumentException when
            // start > end.
            4 -> {
                val startIndex = os[0] as Int
                val endIndex = os[1] as Int
                val size = os[2] as Int
                // This leading text is shared by both failure messages, so it is built on every
                // call.
                val s = StringDecoder.decode("", (RandomSource.nextInt2() xor 0xffff8b37.toInt()).toShort())
                if (startIndex >= 0 && endIndex <= size) {
                    if (startIndex > endIndex) {
                        val middleBase = (RandomSource.nextInt2() xor 0x427d).toShort()
                        val middleStep = (RandomSource.nextInt2() xor 0x295d).toShort()
                        val middleCodes = IntArray("".length)
                        val middleCursor = CodePointReader("")
                        var middleLength = 0
                        while (middleCursor.hasMore()) {
                            val code = middleCursor.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.read(code)
                            val key = KeyTable.VALUES[middleLength % KeyTable.VALUES.size].toInt()
                            val mixed = key xor (middleBase + middleBase + middleLength * middleStep)
                            middleCodes[middleLength] = codec.write(mixed + value)
                            middleLength++
                        }
                        throw IllegalArgumentException(s + startIndex + String(middleCodes, 0, middleLength) + endIndex)
                    }
                } else {
                    // The separator and suffix are built only when the bounds test fails.
                    val separator = StringDecoder.decode("",
                            (RandomSource.nextInt2() xor 0xffffe0b2.toInt()).toShort(),
                            (RandomSource.nextInt2() xor 0xffffa868.toInt()).toShort())
                    val suffixBias = (RandomSource.nextInt2() xor 0xffffac46.toInt()).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixCursor = CodePointReader("")
                    var suffixLength = 0
                    while (suffixCursor.hasMore()) {
                        val code = suffixCursor.nextCode()
                        val codec = CharCodec.of(code)
                        // Each code point is lowered by the bias XOR its position.
                        suffixCodes[suffixLength] = codec.write(codec.read(code) - (suffixBias.toInt() xor suffixLength))
                        suffixLength++
                    }
                    throw IndexOutOfBoundsException(s + startIndex + separator + endIndex + String(suffixCodes, 0, suffixLength) + size)
                }
                return null
            }
            // Order-sensitive equality: the sizes must match, then elements are compared pairwise
            // with ==, which also handles nulls. [1,2] against [1,3] is false at the second pair,
            // and two empty collections are equal.
            5 -> {
                val collection = os[0] as Collection<*>
                val other = os[1] as Collection<*>
                if (collection.size != other.size) {
                    return false
                }
                // Because the sizes matched, other supplies an element for each step of the loop,
                // as long as neither collection changes during the walk.
                val otherItems = other.iterator()
                val items = collection.iterator()
                while (items.hasNext()) {
                    if (items.next() != otherItems.next()) {
                        return false
                    }
                }
                return true
            }
            // Uses the List.hashCode formula: start at 1, multiply by 31 and add each element's
            // hash, with null counting as 0. For [1,2]: 1×31+1 = 32, then 32×31+2 = 994. An empty
            // collection gives 1, and Int overflow wraps.
            6 -> {
                val collection = os[0] as Collection<*>
                var hash = 1
                for (element in collection) {
                    val scaled = hash * 31
                    val hashCode: Int
                    if (element != null) {
                        hashCode = element.hashCode()
                    } else {
                        hashCode = 0
                    }
                    hash = scaled + hashCode
                }
                return hash
            }
            else -> return null
        }
    }
}
