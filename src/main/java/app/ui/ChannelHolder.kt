/*
 * Hands out a Provider from Provider.obtain(): getChannel and dispatch both reach dispatchImpl,
 * whose when picks a branch by the key's remainder.
 */
package app.ui

class ChannelHolder {
    fun getChannel(): Provider = dispatchImpl(83441) as Provider


    fun dispatch(id: Int, vararg args: Any?): Any? {
            return dispatchImpl(id, *args)
        }

    // Each member is routed here by its key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda144913.toInt() xor SeedGenerator.getSeed())) {

            1 -> {
                Provider.obtain()
            }

            else -> null
        }

    }
}
