/*
 * Presents a byte array as a Collection of WrappedBytes without copying it; get wraps a byte, set
 * stores one back, and searches compare raw bytes.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class ByteArrayWrapper(private val data: ByteArray) : Collection<WrappedBytes> {
    constructor(size: Int) : this(ByteArray(size))

    operator fun get(index: Int): WrappedBytes = WrappedBytes(data[index])

    operator fun set(index: Int, value: WrappedBytes) {
        data[index] = value.bytesValue
    }

    override val size: Int get() = data.size

    override fun isEmpty(): Boolean = data.size == 0

    override fun iterator(): Iterator<WrappedBytes> = WrappedBytesIterator(data)

    override fun contains(element: WrappedBytes): Boolean = ArrayUtils.contains(data, element.bytesValue)

    /**
     * True only if each element is a WrappedBytes whose byte occurs here, so an empty argument
     * gives true.
     */
    override fun containsAll(elements: Collection<WrappedBytes>): Boolean =
        (elements as Collection<*>).all { it is WrappedBytes && ArrayUtils.contains(data, it.bytesValue) }
}
