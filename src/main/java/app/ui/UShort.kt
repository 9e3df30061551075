/*
 * Implements an unsigned 16-bit integer as an inline wrapper around a signed Short that holds the
 * same bits. Each arithmetic operator first widens both sides to UInt or ULong by masking with
 * 0xFFFF, so results do not wrap at 16 bits. Only inc, dec, inv and the bitwise operators stay in
 * UShort and act on the raw bits directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlin.experimental.xor

@JvmInline
value class UShort
@PublishedApi
internal constructor(@PublishedApi internal val data: Short) : Comparable<UShort> {

    operator fun compareTo(other: UByte): Int = this.toInt().compareTo(other.toInt())

    // Masking each side with 0xFFFF maps the stored signed value into 0..65535 before comparing,
    // so raw -1 becomes 65535 and ranks above raw 1.
    override operator inline fun compareTo(other: UShort): Int = this.data.toInt().and(0xFFFF).compareTo(other.data.toInt().and(0xFFFF))

    operator fun compareTo(other: UInt): Int = this.toUInt().compareTo(other)

    operator fun compareTo(other: ULong): Int = this.toULong().compareTo(other)

    operator fun plus(other: UByte): UInt = this.toUInt().plus(other.toUInt())
    operator fun plus(other: UShort): UInt = this.toUInt().plus(other.toUInt())
    operator fun plus(other: UInt): UInt = this.toUInt().plus(other)
    operator fun plus(other: ULong): ULong = this.toULong().plus(other)

    operator fun minus(other: UByte): UInt = this.toUInt().minus(other.toUInt())
    // Because both sides are widened to UInt, 1 minus 2 wraps at 32 bits and gives 4294967295, not
    // 65535.
    operator fun minus(other: UShort): UInt = this.toUInt().minus(other.toUInt())
    operator fun minus(other: UInt): UInt = this.toUInt().minus(other)
    operator fun minus(other: ULong): ULong = this.toULong().minus(other)

    operator fun times(other: UByte): UInt = this.toUInt().times(other.toUInt())
    operator fun times(other: UShort): UInt = this.toUInt().times(other.toUInt())
    operator fun times(other: UInt): UInt = this.toUInt().times(other)
    operator fun times(other: ULong): ULong = this.toULong().times(other)

    operator fun div(other: UByte): UInt = this.toUInt().div(other.toUInt())
    operator fun div(other: UShort): UInt = this.toUInt().div(other.toUInt())
    operator fun div(other: UInt): UInt = this.toUInt().div(other)
    operator fun div(other: ULong): ULong = this.toULong().div(other)

    operator fun rem(other: UByte): UInt = this.toUInt().rem(other.toUInt())
    operator fun rem(other: UShort): UInt = this.toUInt().rem(other.toUInt())
    operator fun rem(other: UInt): UInt = this.toUInt().rem(other)
    operator fun rem(other: ULong): ULong = this.toULong().rem(other)

    // For unsigned operands floorDiv equals div, since neither side can be negative.
    fun floorDiv(other: UByte): UInt = this.toUInt().floorDiv(other.toUInt())
    fun floorDiv(other: UShort): UInt = this.toUInt().floorDiv(other.toUInt())
    fun floorDiv(other: UInt): UInt = this.toUInt().floorDiv(other)
    fun floorDiv(other: ULong): ULong = this.toULong().floorDiv(other)

    // The remainder is narrowed back to the smaller of the two operand types.
    fun mod(other: UByte): UByte = this.toUInt().mod(other.toUInt()).toUByte()
    // The remainder is smaller than the divisor, so it fits in 16 bits and narrowing loses
    // nothing.
    fun mod(other: UShort): UShort = UShort(this.toUInt().mod(other.toUInt()).toShort())
    fun mod(other: UInt): UInt = this.toUInt().mod(other)
    fun mod(other: ULong): ULong = this.toULong().mod(other)

    // Increments the raw Short, so MAX_VALUE (raw -1) wraps to raw 0, which is MIN_VALUE.
    operator fun inc(): UShort = UShort(data.inc())

    // MIN_VALUE (raw 0) wraps to raw -1, which reads as 65535.
    operator fun dec(): UShort = UShort(data.dec())

    // The range is built in UInt and includes both ends; it is empty when this is greater than
    // other.
    operator fun rangeTo(other: UShort): UIntRange = UIntRange(this.toUInt(), other.toUInt())

    infix fun and(other: UShort): UShort = UShort(this.data and other.data)

    infix fun or(other: UShort): UShort = UShort(this.data or other.data)

    infix fun xor(other: UShort): UShort = UShort(this.data xor other.data)

    fun inv(): UShort = UShort(data.inv())

    // Keeps only the low 8 bits, so 300 becomes 44.
    fun toByte(): Byte = data.toByte()

    // Returns the raw bits, so values above 32767 come back negative, with 65535 as -1.
    fun toShort(): Short = data

    fun toInt(): Int = data.toInt() and 0xFFFF

    fun toLong(): Long = data.toLong() and 0xFFFF

    fun toUByte(): UByte = UByte(data.toByte())

    fun toUShort(): UShort = this

    fun toUInt(): UInt = UInt(data.toInt() and 0xFFFF)

    fun toULong(): ULong = ULong(data.toLong() and 0xFFFF)

    fun toFloat(): Float = this.toInt().toFloat()

    fun toDouble(): Double = this.toInt().toDouble()

    override fun toString(): String = toInt().toString()

    public companion object {
        public const val SIZE_BITS: Int = 16
        public const val SIZE_BYTES: Int = 2
        public val MIN_VALUE: UShort = UShort(0.toShort())
        // All 16 bits are set, which reads as 65535 when unsigned.
        public val MAX_VALUE: UShort = UShort((-1).toShort())
    }

}
