/*
 * Allows a sequence to be iterated only once. The first iterator() call atomically takes the
 * stored source and returns that source's iterator, and every later call finds null and throws
 * IllegalStateException. The field starts out holding the constructor's source.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference

class OnceIterable<T> constructor(source: ValueSequence<T>) : ValueSequence<T> {
    @JvmField
    val pending = AtomicReference<ValueSequence<T>>(source)

    override fun iterator(): Iterator<T> {
        return this.dispatchIterable(89481) as Iterator<T>
    }

    // Routes each call to its body by the key left after the seed modulus.
    private fun dispatchIterable(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1273 -> {
                // getAndSet(null) reads and clears in one atomic step, so even with racing threads
                // only one caller gets the source.
                val current = this.pending.getAndSet(null)
                if (current != null) {
                    return current.iterator()
                }
                // decode the obfuscated text
                val s = (RandomSource.nextInt2() xor 0xffffb7f1.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointReader("")
                var i1 = 0
                while (cursor.hasNext()) {
                    val i2 = cursor.next()
                    val codec = CharCodec.forCodePoint(i2)
                    val value = codec.toValue(i2)
                    val i3 = s + i1
                    // The AND/OR sum equals value plus the offset plus the position, which shifts
                    // each code point.
                    codes[i1] = codec.fromValue((i3 and value) + (i3 or value))
                    i1++
                }
                val message = String(codes, 0, i1)
                // Reached on every call after the first, so a second iteration fails instead of
                // returning an empty iterator.
                throw IllegalStateException(message)
            }

            else -> return null
        }
    }

    override fun invokeDispatch(i: Int, vararg a: Any?): Any? {
        return this.dispatchIterable(i, *a)
    }
}
