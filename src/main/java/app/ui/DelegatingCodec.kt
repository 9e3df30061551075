/*
 * Codec whose every operation forwards to the instance returned by AbstractCodec.delegate(). That
 * delegate is looked up again on each call, so this class keeps no state of its own and always
 * follows whichever delegate is current.
 */
package app.ui

import java.io.Serializable

/**
 * It is Serializable but has no fields, so a deserialized instance simply goes back to forwarding
 * to the current delegate.
 */
class DelegatingCodec() : AbstractCodec(), Serializable {

    override fun mixInt(x: Int): Int = AbstractCodec.delegate().mixInt(x)

    override fun isReady(): Boolean = AbstractCodec.delegate().isReady()

    override fun takeBytes(n: Int): ByteArray = AbstractCodec.delegate().takeBytes(n)

    override fun transformBytes(data: ByteArray): ByteArray = AbstractCodec.delegate().transformBytes(data)

    /**
     * Offset and length reach the delegate unchecked.
     */
    override fun transformRange(data: ByteArray, offset: Int, length: Int): ByteArray = AbstractCodec.delegate().transformRange(data, offset, length)

    override fun nextDouble(): Double = AbstractCodec.delegate().nextDouble()

    override fun scaleDouble(x: Double): Double = AbstractCodec.delegate().scaleDouble(x)

    override fun combineDoubles(a: Double, b: Double): Double = AbstractCodec.delegate().combineDoubles(a, b)

    override fun nextFloat(): Float = AbstractCodec.delegate().nextFloat()

    override fun nextInt(): Int = AbstractCodec.delegate().nextInt()

    override fun shiftInt(x: Int): Int = AbstractCodec.delegate().shiftInt(x)

    override fun mixInts(a: Int, b: Int): Int = AbstractCodec.delegate().mixInts(a, b)

    override fun nextLong(): Long = AbstractCodec.delegate().nextLong()

    override fun scaleLong(x: Long): Long = AbstractCodec.delegate().scaleLong(x)

    override fun combineLongs(a: Long, b: Long): Long = AbstractCodec.delegate().combineLongs(a, b)

    private fun createPayload(): Any = NullMarker
}
