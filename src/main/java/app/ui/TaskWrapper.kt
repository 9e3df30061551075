package app.ui

class TaskWrapper(val state: ChannelScope) {
    fun dispatch(op: Int, vararg args: Any?): Any? = handleOpImpl(op, *args)

    override fun toString(): String = handleOpImpl(49912) as String

    private fun handleOpImpl(op: Int, vararg args: Any?): Any? {
        return when (op % (-0x25ebb6ed xor SeedGenerator.getSeed())) {
            2232 -> StringBuilder(
                TextDecoder.decode(
                    "",
                    (MaskProvider.value() xor 0xa9f).toShort(),
                    (MaskProvider.value() xor 0x7828).toShort()
                )
            ).append(this.state).append(']').toString()
            else -> null
        }
    }
}
