/*
 * Default implementations for job-handle operations; each public method passes its arguments to
 * dispatch with a fixed code. dispatch picks a branch by that code modulo a seed-derived value.
 * Cancellation and handler registration read bit flags from the Int parameter to substitute
 * default arguments, and they reject a non-null trailing value with UnsupportedOperationException.
 * fold, get, plus and minusKey delegate to ElementDefaults, treating the handle as a context
 * element.
 */
package app.ui

import java.util.concurrent.CancellationException

object JobOperations {
    fun <R> fold(kea: JobHandle, initial: R, operation: BinaryFunction<in R, in ContextElementBase, out R>): R {
        return dispatch(147812, kea, initial, operation) as R
    }

    /**
     * Bit 0 of i replaces cause with null; o must be null or the call throws.
     */
    fun cancelWithDefaults(kea: JobHandle, cause: CancellationException?, i: Int, o: Any?) {
        dispatch(216946, kea, cause, i, o)
    }

    /**
     * Bit 0 of i replaces cause with null; the result is whatever cancelWithCause on kea reports.
     */
    fun cancelCauseWithDefaults(kea: JobHandle, cause: Throwable?, i: Int, o: Any?): Boolean {
        return dispatch(7155, kea, cause, i, o) as Boolean
    }

    fun plus(kea: JobHandle, context: ContextSet): ContextSet {
        return dispatch(2392, kea, context) as ContextSet
    }

    fun minusKey(kea: JobHandle, key: ContextKey<*>): ContextSet {
        return dispatch(57223, kea, key) as ContextSet
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Operator '+' on two Job objects is meaningless. " + "Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " + "The job to the right of `+` just replaces the job the left of `+`."
    )
    /**
     * The right-hand job simply replaces the left one; the branch reads kea but returns other.
     */
    fun plusJob(kea: JobHandle, other: JobHandle): JobHandle {
        return dispatch(11929, kea, other) as JobHandle
    }

    fun registerHandlerWithDefaults(kea: JobHandle,
        onCancelling: Boolean, invokeImmediately: Boolean,
        handler: UnaryFunction<Throwable?, UnitValue>, i: Int, o: Any?
    ): HandlerRegistration {
        return dispatch(214566, kea, onCancelling, invokeImmediately, handler, i, o) as HandlerRegistration
    }

    fun <E : ContextElementBase> get(kea: JobHandle, key: ContextKey<E>): E? {
        return dispatch(33381, kea, key) as E?
    }

    /**
     * Cancels kea with a null cause.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    fun cancel(kea: JobHandle) {
        dispatch(193105, kea)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        val seed = 0xda144913.toInt() xor SeedGenerator.getSeed()
        when (i % seed) {
            1 -> {
                (os[0] as JobHandle).cancel(null)
                return null
            }
            2 -> {
                val kea = os[0] as JobHandle
                val cause = os[1] as CancellationException?
                val flags = os[2] as Int
                // A non-null trailing value is rejected before any cancellation takes place.
                if (os[3] != null) {
                    val message = StringDecoder.decode("",
                        (RandomSource.nextInt2() xor 0xfffff1e9.toInt()).toShort(), (RandomSource.nextInt2() xor 0xfffffb12.toInt()).toShort())
                    throw UnsupportedOperationException(message)
                }
                // Example: with flags 1, the job is cancelled with null even when a cause was
                // passed; with flags 0, cause is passed through unchanged.
                kea.cancel(if ((flags and 1) != 0) null else cause)
                return null
            }
            3 -> {
                val kea = os[0] as JobHandle
                val cause = os[1] as Throwable?
                val flags = os[2] as Int
                if (os[3] != null) {
                    val message = StringDecoder.decode("",
                        (RandomSource.nextInt2() xor 0x2e11).toShort(), (RandomSource.nextInt2() xor 0x2365).toShort())
                    throw UnsupportedOperationException(message)
                }
                // The same flag rule applies here, and the Boolean from cancelWithCause is
                // returned to cancelCauseWithDefaults.
                return kea.cancelWithCause(if ((flags and 1) != 0) null else cause)
            }
            4 -> {
                val kea = os[0] as JobHandle
                val initial = os[1]
                val operation = os[2] as BinaryFunction<Any?, ContextElementBase, Any?>
                // The handle must also be a ContextElementBase, or this cast throws
                // ClassCastException; the same holds for the get, minusKey and plus branches.
                return ElementDefaults.fold(kea as ContextElementBase, initial, operation)
            }
            5 -> {
                val kea = os[0] as JobHandle
                val key = os[1] as ContextKey<*>
                return ElementDefaults.get(kea as ContextElementBase, key)
            }
            6 -> {
                val kea = os[0] as JobHandle
                val onCancelling = os[1] as Boolean
                val invokeImmediately = os[2] as Boolean
                val handler = os[3] as UnaryFunction<Throwable?, UnitValue>
                val flags = os[4] as Int
                // Bit 0 forces onCancelling to false and bit 1 forces invokeImmediately to true.
                // Example: flags 3 registers with false and true regardless of the passed values,
                // while flags 0 keeps both passed values.
                if (os[5] == null) {
                    return kea.registerHandler(if ((flags and 1) != 0) false else onCancelling,
                        if ((flags and 2) != 0) true else invokeImmediately, handler)
                }
                // When the trailing value is non-null, the branch builds a message from code
                // points and throws instead of registering the handler.
                val s = (RandomSource.nextInt2() xor 0xffffc6f0.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasMore()) {
                    val point = reader.nextCodePoint()
                    val glyph = CharCodec.of(point)
                    val code = glyph.decode(point)
                    codes[i1] = glyph.encode((KeyTable.KEYS[i1 % KeyTable.KEYS.size].toInt() xor (s + s + i1)) + code)
                    i1++
                }
                throw UnsupportedOperationException(String(codes, 0, i1))
            }
            7 -> {
                val kea = os[0] as JobHandle
                val key = os[1] as ContextKey<*>
                return ElementDefaults.minusKey(kea as ContextElementBase, key)
            }
            8 -> {
                val kea = os[0] as JobHandle
                val context = os[1] as ContextSet
                return ElementDefaults.plus(kea as ContextElementBase, context)
            }
            9 -> {
                // Only the second handle is used here; the first is cast and then left unused.
                val kea = os[0] as JobHandle?
                return os[1] as JobHandle?
            }
        }
        // Codes that match no branch return null, which fails the non-null casts in the typed
        // wrappers above.
        return null
    }
}
