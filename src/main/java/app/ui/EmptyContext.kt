package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * A context that is both an element and its own key: the key lookup returns this object, and fold,
 * get, minusKey and plus hand the work to ContextOps with this object as the receiver.
 */
object EmptyContext : ContextElementBase, ContextKey<EmptyContext> {

    override fun <R> fold(initial: R, operation: SuspendFunction2<R, ContextElementBase, R>) = dispatchImpl(236226, initial, operation) as R

    /**
     * When dispatchImpl returns null or a value of another type, the safe cast makes get return
     * null.
     */
    override operator fun <E : ContextElementBase> get(key: ContextKey<E>) = dispatchImpl(131737, key) as? E

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    override val key: ContextKey<*> get() = dispatchImpl(94263) as ContextKey<*>

    override fun minusKey(key: ContextKey<*>): CoroutineContext = dispatchImpl(200180, key) as CoroutineContext

    override fun plus(context: CoroutineContext): CoroutineContext = dispatchImpl(57666, context) as CoroutineContext

    /**
     * The branch is chosen from the remainder of the code modulo a seed-derived value; any
     * remainder with no branch gives null.
     */
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
            210 -> return ContextOps.fold(this, os[0], os[1] as SuspendFunction2<Any?, ContextElementBase, Any?>)
            450 -> return ContextOps.plus(this, os[0] as CoroutineContext)
            617 -> return ContextOps.get(this, os[0] as ContextKey<*>)
            1287 -> return this
            2308 -> return ContextOps.minusKey(this, os[0] as ContextKey<*>)
            else -> return null
        }
    }
}
