/*
 * A serializable two-value holder whose accessors, equals, hashCode and toString all go through
 * dispatch. Dispatch selects a branch from the id modulo a seed-derived divisor. Equality and
 * hashing use both fields. The text form is built from a decoded prefix, first, a decoded
 * separator, second and a closing parenthesis.
 */
package app.ui

import java.io.Serializable

data class ValuePair<out A, out B>(
    @JvmField val first: A,
    @JvmField val second: B
) : Serializable {
    fun getFirstValue(): A = dispatch(45300) as A
    fun getSecondValue(): B = dispatch(26229) as B

    override fun equals(other: Any?): Boolean = dispatch(29297, other) as Boolean

    override fun hashCode(): Int = dispatch(215693) as Int

    override fun toString(): String = dispatch(18920) as String

	fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
			1 -> first
			2 -> second
			// Builds a new pair from the first two arguments, leaving this one unchanged.
			3 -> ValuePair(args[0], args[1])
			4 -> first
			5 -> second
			689 -> {
				val other = args[0]
				// A reference match short-circuits; otherwise both fields must be equal under ==,
				// which also treats two nulls as equal.
				this === other || (other is ValuePair<*, *> && first == other.first && second == other.second)
			}
			// A null field counts as 0. Example: a first hash of 2 and a second hash of 5 give
			// 2*31+5 = 67.
			1133 -> (first?.hashCode()?.times(31) ?: 0) + (second?.hashCode() ?: 0)
			2232 -> {
				val key = (EntropySource.seed() xor 0x50d8).toShort().toInt()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var index = 0
				while (reader.hasNext()) {
					val codePoint = reader.next()
					val codec = CharCodec.of(codePoint)
					val code = codec.toIndex(codePoint)
					codes[index] = codec.fromIndex(key + key + index + code)
					index++
				}
				val builder = StringBuilder(String(codes, 0, index)).append(first)
				val separatorKey = (RandomSource.nextInt2() xor 0x3d8c).toShort().toInt()
				val separatorCodes = IntArray("".length)
				val separatorReader = CodePointReader("")
				var separatorIndex = 0
				while (separatorReader.hasNext()) {
					val codePoint = separatorReader.next()
					val codec = CharCodec.of(codePoint)
					val code = codec.toIndex(codePoint)
					// The separator's offset xors the key with the position before adding the code
					// index, unlike the prefix, which adds them.
					separatorCodes[separatorIndex] = codec.fromIndex((separatorKey xor separatorIndex) + code)
					separatorIndex++
				}
				builder.append(String(separatorCodes, 0, separatorIndex)).append(second).append(')').toString()
			}
			else -> null
		}
}
