/*
 * A handler bound to a parent scope, an owner and a token. resume and awaitOn both forward to
 * dispatch. One branch returns null while the owner's current state is still the token and
 * NullValue.get() once it has changed. Another branch calls awaitOn, and other keys go to
 * AbstractHandler.dispatch.
 */
package app.ui

class ScopedAwaiter(
    @JvmField val parent: ChannelScope,
    @JvmField val owner: ScopeOwner,
    @JvmField val token: Any?
) : AbstractHandler(parent) {
    override fun resume(result: Any?): Any? = dispatch(152584, result)
    fun awaitOn(scope: ChannelScope): Any? = dispatch(166881, scope)

    override fun dispatch(n: Int, vararg args: Any?): Any? = dispatchImpl(n, *args)

    private fun dispatchImpl(n: Int, vararg args: Any?): Any? = when (val key = n % (SeedGenerator.getSeed() xor 0xda144913.toInt())) {
        1 -> {
            (args[0] as ChannelScope)
            // Nothing to report while the owner's state is still the token
            if (owner.currentState() === token) null else NullValue.get()
        }
        // awaitOn itself dispatches again with its own fixed number, so the branch taken next
        // depends on how that number reduces.
        8 -> awaitOn(args[0] as ChannelScope)
        else -> super.dispatch(key, *args)
    }
}
