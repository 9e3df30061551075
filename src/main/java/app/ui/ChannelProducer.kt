/*
 * Acts as a receive-side waiter on a channel: once a value or a close reaches it, it starts the
 * consumer block or resumes the selecting coroutine. Every overridden member passes an integer to
 * dispatch, which hands it to dispatchImpl. dispatchImpl reduces that integer to a remainder
 * against a constant XORed with SeedGenerator's seed, switches on the remainder, and passes
 * anything unmatched to ReceiveNode. The mode field decides how outcomes reach the consumer: with
 * mode 1, values and closes are boxed as ReceiveResult, and otherwise the raw value is passed and
 * a close resumes the coroutine with an error.
 */
@file:[OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")]
package app.ui

class ChannelProducer<T, R>(
    channel: ChannelCore<R>,
    coroutine: SelectTarget<in T>,
    consumer: Action2<Any?, in Completion<in T>, out Any?>,
    mode: Int,
) : ReceiveNode<R>(), ExecutableNode {
    @JvmField
    val channel: ChannelCore<R> = channel

    /**
     * The cast drops the in-projection so the coroutine can be handed to calls that expect
     * SelectTarget<T>; because of erasure the cast is not checked at run time.
     */
    @JvmField
    val coroutine: SelectTarget<T> = coroutine as SelectTarget<T>

    @JvmField
    val consumer: Action2<Any?, Completion<in T>, Any?> = consumer as Action2<Any?, Completion<in T>, Any?>

    /**
     * Only 0 and 1 are acted on by the close branch: 0 resumes with the close error and 1 starts
     * the consumer with a boxed closed result, while any other value leaves a claimed coroutine
     * untouched.
     */
    @JvmField
    val mode: Int = mode

    override fun sendValue(value: R, ) {
        dispatch(122055, value, )
    }

    override fun execute() {
        dispatch(4289, )
    }

    override fun getOnUndeliveredHandler(value: R, ): Action1<Throwable, UnitValue>? {
        return dispatch(224099, value, ) as Action1<Throwable, UnitValue>?
    }

    override fun onCancel(cause: CancelToken<*>, ) {
        dispatch(19076, cause, )
    }

    override fun trySendSelect(value: R, attempt: SelectAttempt, ): ResumeToken? {
        return dispatch(171975, value, attempt, ) as ResumeToken?
    }

    override fun toString(): String {
        return dispatch(145272, ) as String
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchImpl(selector, *args)
    }

    private fun dispatchImpl(i: Int, vararg arg: Any?): Any? {
        // The divisor depends on the seed SeedGenerator returns at run time, so the seed fixes
        // which case a given caller constant reaches; a remainder with no case here falls through
        // to ReceiveNode.dispatch.
        val selector = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (selector) {
            3 -> {
                val value = arg[0]
                // If the channel has no onUndelivered handler there is nothing to bind and null is
                // returned; otherwise the handler is bound to this value and to the context of the
                // coroutine's completion.
                val handler = channel.onUndelivered
                return if (handler == null) null else UndeliveredHandlers.bind(handler, value, coroutine.completion().context, )
            }

            4 -> {
                val cause = arg[0] as CancelToken<*>
                // tryClaim gates the close path, so a coroutine it does not claim is neither
                // resumed nor restarted here.
                if (coroutine.tryClaim()) {
                    when (mode) {
                        0 -> coroutine.resumeWithError(cause.closeError(), )
                        // In mode 1 the close reaches the consumer as a closed ReceiveResult
                        // carrying cause.cause, boxed like a normal value, instead of as a thrown
                        // error.
                        1 -> CoroutineStarter.startWithDefaults(
                            consumer,
                            ReceiveResult.box(ReceiveResult.factory.closed(cause.cause, ), ),
                            coroutine.completion(),
                            null,
                            4,
                            null,
                        )
                    }
                }
                return null
            }

            327 -> {
                val value = arg[0]
                val attempt = arg[1] as SelectAttempt
                // Returns whatever token the coroutine gives for this select attempt, or null when
                // attemptSelect yields none.
                return coroutine.attemptSelect(attempt, ) as ResumeToken?
            }

            471 -> {
                val value = arg[0]
                // The consumer gets the value boxed as a successful ReceiveResult when mode is 1,
                // and the raw value otherwise, together with the coroutine's completion and the
                // undelivered handler for that value, which may be null.
                CoroutineStarter.start(
                    consumer,
                    if (mode == 1) ReceiveResult.box(ReceiveResult.factory.success(value, ), ) else value,
                    coroutine.completion(),
                    getOnUndeliveredHandler(value as R, ),
                )
                return null
            }

            1905 -> {
                // The channel hears of the disposal only when removeFromQueue reports that this
                // node was actually removed.
                if (removeFromQueue()) {
                    channel.onDisposed()
                }
                return null
            }

            2232 -> {
                // The leading text is built one code point at a time: each code point is mapped
                // through CharCodec with an offset made from a RandomSource-derived short, its
                // position and its own index.
                val s = (RandomSource.nextInt2() xor 0x10f2).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharCodec.of(codePoint)
                    val value = mapper.toIndex(codePoint)
                    codes[count] = mapper.fromIndex(s + count + value)
                    count++
                }
                val prefix = String(codes, 0, count)
                // After that text come the hex address of this node, an opening bracket and the
                // coroutine, then a second derived segment, the mode and a closing bracket.
                val builder = StringBuilder(prefix).append(DebugStrings.hexAddress(this, )).append('[').append(coroutine)
                val mask = (RandomSource.nextInt2() xor 0x4239).toShort()
                val step = (RandomSource.nextInt2() xor 0x3956).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var count2 = 0
                while (reader2.hasMore()) {
                    val codePoint = reader2.nextCodePoint()
                    val mapper = CharCodec.of(codePoint)
                    val value = mapper.toIndex(codePoint)
                    val key = KeyTable.VALUES[count2 % KeyTable.VALUES.size]
                    // Each position subtracts a KeyTable entry, chosen by count2 modulo the table
                    // size, XORed with count2 * step + mask.
                    codes2[count2] = mapper.fromIndex(value - (key.toInt() xor (count2 * step + mask)))
                    count2++
                }
                return builder.append(String(codes2, 0, count2)).append(mode).append(']').toString()
            }

            else -> return super.dispatch(selector, *arg, )
        }
    }

}
