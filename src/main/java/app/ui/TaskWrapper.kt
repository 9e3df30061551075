/*
 * Gives a text form made of a decoded prefix, the state's own string form and a closing bracket.
 */
package app.ui

class TaskWrapper(val state: ChannelScope) {
    fun dispatch(op: Int, vararg args: Any?): Any? = handleOpImpl(op, *args)

    override fun toString(): String = handleOpImpl(49912) as String

    private fun handleOpImpl(op: Int, vararg args: Any?): Any? {
        return when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            // The state is appended through its toString, so the text follows whatever
            // ChannelScope prints.
            2232 -> StringBuilder(
                StringDecoder.decode(
                    "",
                    (RandomSource.nextInt2() xor 0xa9f).toShort(),
                    (RandomSource.nextInt2() xor 0x7828).toShort()
                )
            ).append(this.state).append(']').toString()
            else -> null
        }
    }
}
