/*
 * scope() passes a code to dispatch, whose only branch throws UnsupportedOperationException with a
 * decoded message. Any other remainder returns null, which scope() casts to ScopeNode.
 */
package app.ui

object PlatformStubs {

    fun <T> scope(): ScopeNode =
        dispatch(66753) as ScopeNode

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            1 -> {
                throw UnsupportedOperationException(
                    StringDecoder.decode(
                        "",
                        (RandomSource.nextInt2() xor 0x3404).toShort(),
                        (RandomSource.nextInt2() xor 0x5d5a).toShort()
                    )
                )
            }
            else -> return null
        }
    }
}
