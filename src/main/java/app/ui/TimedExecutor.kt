/*
 * Times an action. Each public method passes its arguments to dispatch with a fixed code, and the
 * case picked by the code's remainder reports its arguments to ErrorReporter, takes a start point,
 * invokes the action and derives a measurement. Start points come from Clock.instance, a supplied
 * Clock, or a MonotonicClock cursor. The measureTime methods cast the case result to Long. The
 * measureTimed methods cast it to a Stamped that pairs the action's result with its measurement.
 */
package app.ui

object TimedExecutor {

    // Every entry checks its arguments, then runs the action and measures it.
    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor is 0xda144913 xor SeedGenerator.getSeed(), and any remainder other than 1 to
        // 6 returns null.
        return when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                val action = os[0] as ActionFunction<*>
                // key and step each come from RandomSource.nextInt2 xor a constant, then are
                // truncated to Short and widened again, so they lie in -32768..32767. For example,
                // 0x12345 becomes 0x2345.
                val key = (RandomSource.nextInt2() xor 0xffffae4c.toInt()).toShort().toInt()
                val step = (RandomSource.nextInt2() xor 0xffffe460.toInt()).toShort().toInt()
                // The message is built one code point at a time: its CharCodec decodes the code
                // point, shifts it by an amount mixing index, step and key, and encodes it again.
                // Only the first index slots go into the String.
                val chars = IntArray("".length)
                val stream = CodePointReader("")
                var index = 0
                while (stream.hasNext()) {
                    val c = stream.next()
                    val codec = CharCodec.of(c)
                    chars[index] = codec.encode(codec.decode(c) - (index * step xor key))
                    index++
                }
                // The report comes before the clock is read, so the reporting work falls outside
                // the measured span.
                ErrorReporter.report(action, String(chars, 0, index))
                val start = Clock.instance.now()
                // The action's return value is dropped here, and only the start point reaches
                // Stamp.of.
                action.invoke()
                Stamp.of(start)
            }

            2 -> {
                // Works like case 1 but reads the supplied clock, and reports the clock and the
                // action, each with its own built message.
                val clock = os[0] as Clock
                val action = os[1] as ActionFunction<*>
                val key = (RandomSource.nextInt2() xor 0xffff894a.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val stream = CodePointReader("")
                var index = 0
                while (stream.hasNext()) {
                    val c = stream.next()
                    val codec = CharCodec.of(c)
                    chars[index] = codec.encode(codec.decode(c) - (key xor index))
                    index++
                }
                ErrorReporter.report(clock, String(chars, 0, index))
                val offset = (RandomSource.nextInt2() xor 0xffffaf36.toInt()).toShort().toInt()
                val chars2 = IntArray("".length)
                val stream2 = CodePointReader("")
                var index2 = 0
                while (stream2.hasNext()) {
                    val c = stream2.next()
                    val codec = CharCodec.of(c)
                    // In this loop the shift is added, not subtracted: twice the offset plus the
                    // index.
                    chars2[index2] = codec.encode(offset + offset + index2 + codec.decode(c))
                    index2++
                }
                ErrorReporter.report(action, String(chars2, 0, index2))
                val start = clock.now()
                action.invoke()
                Stamp.of(start)
            }

            3 -> {
                // In this case the start point is a cursor taken just before invoke, and the
                // result is that cursor's position() rather than a Stamp.
                val listener = os[0] as MonotonicClock
                val action = os[1] as ActionFunction<*>
                ErrorReporter.report(listener, StringDecoder.decode("", (RandomSource.nextInt2() xor 0x17a3).toShort()))
                val key = (RandomSource.nextInt2() xor 0xffffd7c4.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val stream = CodePointReader("")
                var index = 0
                while (stream.hasNext()) {
                    val c = stream.next()
                    val codec = CharCodec.of(c)
                    // The shift reads KeyTable.table cycled by index modulo its size, so index 0
                    // and index table.size use the same entry.
                    chars[index] = codec.encode(codec.decode(c) - (KeyTable.table[index % KeyTable.table.size] xor (key + index)))
                    index++
                }
                ErrorReporter.report(action, String(chars, 0, index))
                val cursor = listener.cursor()
                action.invoke()
                cursor.position()
            }

            4 -> {
                val action = os[0] as ActionFunction<*>
                // This case keeps the action's result and returns it in a Stamped together with
                // the Stamp and null.
                ErrorReporter.report(action, KeyDecoder.decryptChars("", (RandomSource.nextInt2() xor 0x14da).toShort(), (RandomSource.nextInt2() xor 0x1997).toShort()))
                val start = Clock.instance.now()
                val result = action.invoke()
                Stamped<Any?>(result, Stamp.of(start), null)
            }

            5 -> {
                // Same as case 4 but with a supplied clock, which is reported with a StringDecoder
                // message before the action's built message.
                val clock = os[0] as Clock
                val action = os[1] as ActionFunction<*>
                ErrorReporter.report(clock, StringDecoder.decode("", (RandomSource.nextInt2() xor 0x782).toShort()))
                val key = (RandomSource.nextInt2() xor 0xffffac3f.toInt()).toShort().toInt()
                val step = (RandomSource.nextInt2() xor 0xffffd642.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val stream = CodePointReader("")
                var index = 0
                while (stream.hasNext()) {
                    val c = stream.next()
                    val codec = CharCodec.of(c)
                    chars[index] = codec.encode(codec.decode(c) - (key + index) - step)
                    index++
                }
                ErrorReporter.report(action, String(chars, 0, index))
                val start = clock.now()
                val result = action.invoke()
                Stamped<Any?>(result, Stamp.of(start), null)
            }

            6 -> {
                val listener = os[0] as MonotonicClock
                val action = os[1] as ActionFunction<*>
                val key = (RandomSource.nextInt2() xor 0xfffff841.toInt()).toShort().toInt()
                val step = (RandomSource.nextInt2() xor 0xffffffae.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val stream = CodePointReader("")
                var index = 0
                while (stream.hasNext()) {
                    val c = stream.next()
                    val codec = CharCodec.of(c)
                    chars[index] = codec.encode(key + index + codec.decode(c) - step)
                    index++
                }
                ErrorReporter.report(listener, String(chars, 0, index))
                val key2 = (RandomSource.nextInt2() xor 0xffffe0af.toInt()).toShort().toInt()
                val step2 = (RandomSource.nextInt2() xor 0xffffe38c.toInt()).toShort().toInt()
                val chars2 = IntArray("".length)
                val stream2 = CodePointReader("")
                var index2 = 0
                while (stream2.hasNext()) {
                    val c = stream2.next()
                    val codec = CharCodec.of(c)
                    chars2[index2] = codec.encode(codec.decode(c) - (key2 + index2) + step2)
                    index2++
                }
                ErrorReporter.report(action, String(chars2, 0, index2))
                // The cursor is taken after both reports and right before invoke, and its
                // position() becomes the second value of the Stamped.
                val cursor = listener.cursor()
                val result = action.invoke()
                Stamped<Any?>(result, cursor.position(), null)
            }

            else -> null
        }
    }

    @JvmStatic
    fun measureTime(action: ActionFunction<NoResult>): Long =
        dispatch(4769, action) as Long

    /**
     * Each wrapper passes its arguments in the order the cases read them: the clock or listener
     * first, the action last.
     */
    @JvmStatic
    fun measureTimeOn(clock: Clock, action: ActionFunction<NoResult>): Long =
        dispatch(128738, clock, action) as Long

    @JvmStatic
    fun measureTimeFrom(listener: MonotonicClock, action: ActionFunction<NoResult>): Long =
        dispatch(95363, listener, action) as Long

    /**
     * The cast to Stamped<T> is unchecked because T is erased, so only the Stamped type itself is
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> measureTimed(action: ActionFunction<out T>): Stamped<T> =
        dispatch(4772, action) as Stamped<T>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> measureTimedOn(clock: Clock, action: ActionFunction<out T>): Stamped<T> =
        dispatch(76293, clock, action) as Stamped<T>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> measureTimedFrom(listener: MonotonicClock, action: ActionFunction<out T>): Stamped<T> =
        dispatch(85830, listener, action) as Stamped<T>
}
