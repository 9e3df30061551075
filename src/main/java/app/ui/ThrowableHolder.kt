/*
 * Serializable wrapper around a Throwable whose equality, hash and string form are routed through
 * handle by numeric code. Two holders are equal when Hooks.areEqual reports their causes equal,
 * and the hash is the cause's hash. toString appends the cause and a closing parenthesis to a
 * decoded prefix.
 */
package app.ui

import java.io.Serializable

class ThrowableHolder(val cause: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = handle(31681, other) as Boolean

    override fun hashCode(): Int = handle(113181) as Int

    fun call(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun toString(): String = handle(18920) as String

    private fun handle(code: Int, vararg args: Any?): Any? = when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        689 -> {
            val other = args[0]
            other is ThrowableHolder && Hooks.areEqual(cause, other.cause)
        }
        1133 -> cause.hashCode()
        2232 -> StringBuilder(
            StringDecoder.decode(
                "",
                (RandomSource.nextInt2() xor 0xffffe35c.toInt()).toShort(),
                (RandomSource.nextInt2() xor 0xffffc699.toInt()).toShort()
            )
        ).append(cause).append(')').toString()
        else -> null
    }
}
