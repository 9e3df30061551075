/*
 * Holds shared sentinel values and boxes arbitrary values into ValueHolder instances. Public
 * functions route through dispatchStatic by id. The boxing branch reuses the two preallocated
 * holders and allocates a new holder for any other value. One branch throws
 * UnsupportedOperationException instead of returning.
 */
package app.ui

object NullableValues {
    const val ROUNDS = 16
    const val DELTA = -1640531527

    @JvmField
    val MARKER: Symbol = run {
        val key = (RandomSource.nextInt2() xor 0xffffbfaa.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointReader("")
        var length = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val shift = KeyTable.keys[length % KeyTable.keys.size] xor (key + key + length)
            codes[length] = codec.encode(shift + codec.decode(code))
            length++
        }
        Symbol(String(codes, 0, length))
    }

    @JvmField
    val NULL_VALUE = ValueHolder(null)

    @JvmField
    val TRUE_VALUE = ValueHolder(true)

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        val value: Any?
        when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            2 -> value = MARKER
            3 -> value = box(args[0])
            4 -> value = throwUnsupported()
            // Boxing returns NULL_VALUE for null and TRUE_VALUE when Hooks.isEqual(raw, true), so
            // repeated boxing of those values yields the same instance and allocates nothing. Any
            // other value, including false, gets a new ValueHolder.
            5 -> {
                val raw = args[0]
                value = when {
                    raw == null -> NULL_VALUE
                    Hooks.isEqual(raw, true) -> TRUE_VALUE
                    else -> ValueHolder(raw)
                }
            }
            6 -> throw UnsupportedOperationException(StringUtils.decodeStringWithKeys("", (RandomSource.nextInt2() xor 52335).toShort(), (RandomSource.nextInt2() xor 46003).toShort()))
            else -> return null
        }
        return value
    }

    @JvmStatic
    fun marker(): Symbol = dispatchStatic(35762) as Symbol

    @JvmStatic
    fun boxOf(value: Any?): ValueHolder = dispatchStatic(4771, value) as ValueHolder

    @JvmStatic
    fun unsupported(): Void? = dispatchStatic(119204) as Void?

    @JvmStatic
    fun box(value: Any?): ValueHolder = dispatchStatic(35765, value) as ValueHolder

    @JvmStatic
    fun throwUnsupported(): Void? = dispatchStatic(97750) as Void?
}
