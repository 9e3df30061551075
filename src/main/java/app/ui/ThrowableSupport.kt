/*
 * Attaches and reads suppressed exceptions through reflective handles in ThrowableMethods, creates
 * SimpleSink instances, and rejects match parsing. Each open method forwards a fixed number to
 * dispatch, so a subclass can override either the method or dispatch.
 */
package app.ui

import java.util.regex.MatchResult

/** Suppressed-exception helpers backed by reflection. */
open class ThrowableSupport {
    open fun createSink(): ErrorSink =
        dispatch(162114) as ErrorSink

    @Suppress("UNCHECKED_CAST")
    open fun getSuppressed(e: Throwable): List<Throwable> = dispatch(54836, e) as List<Throwable>

    open fun addSuppressedPair(p: Throwable, s: Throwable) {
        dispatch(228865, p, s)
    }

    open fun parseMatch(mr: MatchResult, desc: String): ParseResult = dispatch(85827, mr, desc) as ParseResult

    open fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchImpl(n: Int, vararg args: Any?): Any? =
        when (n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
            1 -> {
                val primary = args[0] as Throwable
                val suppressed = args[1] as Throwable
                // When the reflective handle is null, the exception is not attached and no error
                // is raised.
                ThrowableMethods.addSuppressed?.invoke(primary, suppressed)
                null
            }
            2 -> SimpleSink()
            3 -> {
                // The arguments are cast only to check their types; this branch always ends by
                // throwing UnsupportedOperationException.
                args[0] as MatchResult
                args[1] as String
                val mask = (RandomSource.nextInt2() xor 0xffffdf8a.toInt()).toShort()
                val step = (RandomSource.nextInt2() xor 0xffffb370.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharCodec.forCodePoint(codePoint)
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * step xor mask.toInt()))
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            // A null handle or a null reply gives an empty list; otherwise the returned array is
            // wrapped by asList as a view over that array.
            4 -> ThrowableMethods.getSuppressed?.invoke(args[0] as Throwable)?.let { (it as Array<Throwable>).asList() }
                ?: emptyList<Throwable>()
            else -> null
        }
}
