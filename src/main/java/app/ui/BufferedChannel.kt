/*
 * A channel built on ChannelCore whose buffer flags, offerInternal, sendSelect and completeResume
 * each pass a fixed number to dispatch, which reduces it modulo a seed-derived divisor and runs
 * the matching branch. Keys with no branch here go on to ChannelCore.dispatch. The offer branch
 * keeps calling super.offerInternal until it gets a failure or a CancelToken. The select branch
 * loops until the select completes, fails or yields a token. The resume branch releases pending
 * waiters and hands their elements to the undelivered-element callback.
 */
@file:[OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) Suppress("EXPOSED_PARAMETER_TYPE")]
package app.ui

@Suppress("UNCHECKED_CAST")
open class BufferedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : ChannelCore<E>(onUndeliveredElement) {

    /**
     * Each buffer flag casts the result of dispatch to Boolean, so the branch that the reduced key
     * selects must return a Boolean or the cast throws.
     */
    final override val isBufferAlwaysFull: Boolean get() = dispatch(209800) as Boolean
    final override val isBufferAlwaysEmpty: Boolean get() = dispatch(16711) as Boolean
    final override val isBufferEmpty: Boolean get() = dispatch(31016) as Boolean
    final override val isBufferFull: Boolean get() = dispatch(66761) as Boolean

    /**
     * The !! turns a null from dispatch into a NullPointerException at this call.
     */
    override fun offerInternal(element: E): Any = dispatch(107290, element)!!
    override fun sendSelect(element: E, select: SelectInstance<*>): Any? = dispatch(193115, element, select)
    override fun completeResume(pending: Any?, token: CancelToken<*>) { dispatch(133531, pending, token) }

    override fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    /**
     * The divisor is the seed xor a constant, and Kotlin's remainder takes the sign of n, so the
     * key depends on the seed at run time; a divisor of zero would throw ArithmeticException.
     * Unmatched keys reach super.dispatch with the reduced key, not the original n.
     */
    private fun dispatchImpl(n: Int, vararg args: Any?): Any? { return when (val key = n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
        8 -> false
        9 -> false
        10 -> {
            val element = args[0] as E
            while (true) {
                // FAILED from the parent ends the offer at once. PENDING asks nextValue: null
                // means FAILED, a CancelToken is returned, and any other value starts another
                // attempt.
                val result = super.offerInternal(element)
                when {
                    result === SuspendMarkers.FAILED -> return SuspendMarkers.FAILED
                    result === SuspendMarkers.PENDING -> {
                        val next = nextValue(element)
                        if (next == null) return SuspendMarkers.FAILED
                        if (next is CancelToken<*>) {
                            return next
                        }
                    }
                    else -> {
                        // A CancelToken is handed back to the caller; any other result is treated
                        // as unexpected and falls through to the exception below.
                        if (result is CancelToken<*>) {
                            return result
                        }
                        // offset and shift come from RandomSource and feed the per-code-point
                        // mapping that builds the exception message.
                        val offset = (RandomSource.nextInt2() xor 0xffff8609.toInt()).toShort()
                        val shift = (RandomSource.nextInt2() xor 0xffffeb09.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharCodec.forCodePoint(codePoint)
                            codes[count] = mapper.fromIndex(offset + count + mapper.toIndex(codePoint) - shift)
                            count++
                        }
                        // The unexpected result is appended to the message so it appears in the
                        // thrown exception.
                        throw IllegalStateException(String(codes, 0, count) + result)
                    }
                }
            }
        }
        11 -> {
            val element = args[0] as E
            val select = args[1] as SelectInstance<*>
            while (true) {
                // isSelectPending picks the parent's sendSelect; otherwise the wrapped element is
                // offered straight to the select, and a null reply counts as FAILED.
                val result = if (isSelectPending) {
                    super.sendSelect(element, select)
                } else {
                    select.offer(wrapElement(element) as SendRequest) ?: SuspendMarkers.FAILED
                }
                when {
                    result === SelectMarkers.completed() -> return SelectMarkers.completed()
                    result === SuspendMarkers.FAILED -> return SuspendMarkers.FAILED
                    // PENDING and RETRY both start a fresh attempt instead of returning to the
                    // caller.
                    result === SuspendMarkers.PENDING || result === Sentinel.RETRY -> continue
                    result is CancelToken<*> -> return result
                    else -> {
                        val offset = (RandomSource.nextInt2() xor 0xffffe657.toInt()).toShort()
                        val shift = (RandomSource.nextInt2() xor 0xffffa0b1.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharCodec.forCodePoint(codePoint)
                            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + count) + shift)
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count) + result)
                    }
                }
            }
        }
        27 -> {
            val tokens = args[0]
            val token = args[1] as CancelToken<*>
            // tokens may be null (nothing to release), an ArrayList of waiters, or a single
            // Waiter.
            when (tokens) {
                null -> {}
                is ArrayList<*> -> {
                    var caught: Throwable? = null
                    // Pending waiters are released from the last one to the first
                    tokens.asReversed().forEach {
                        // Element waiters pass their element to the undelivered callback, with any
                        // earlier exception threaded through invokeCatching; all other waiters are
                        // cancelled with the token.
                        when (val t = it as Waiter) {
                            is ElementWaiter<*> -> undeliveredElement?.let { cb -> caught = UndeliveredCallbacks.invokeCatching(cb, (t.element as E), caught) }
                            else -> t.cancel(token)
                        }
                    }
                    // The collected exception is thrown only after every waiter has been handled,
                    // so one failing callback does not skip the rest.
                    caught?.let { throw it }
                }
                else -> {
                    // With a single waiter, an exception from the callback is thrown at once.
                    val t = tokens as Waiter
                    when (t) {
                        is ElementWaiter<*> -> undeliveredElement?.let { UndeliveredCallbacks.invokeCatching(it, (t.element as E), null)?.let { ex -> throw ex } }
                        else -> t.cancel(token)
                    }
                }
            }
        }
        23 -> true
        24 -> true
        else -> super.dispatch(key, *args)
    } }
}
