/*
 * Forwards get, plus, minusKey and fold on a ContextView receiver to ContextOps. Each public
 * function passes its arguments with a numeric code to dispatch, which reduces the code modulo a
 * seed-derived divisor and picks the branch. Every branch casts the receiver to ContextElementBase
 * before delegating, so a receiver that is not one fails with ClassCastException. Any other
 * remainder yields null.
 */
package app.ui

object ScopeOps {
    fun <S, E : ContextElementBase> get(receiver: ContextView<S>, key: ContextKey<E>): E =
        dispatch(188338, receiver, key) as E

    fun <S> plus(receiver: ContextView<S>, context: CoroutineContext): CoroutineContext =
        dispatch(97748, receiver, context) as CoroutineContext

    fun <S> minusKey(receiver: ContextView<S>, key: ContextKey<*>): CoroutineContext =
        dispatch(100131, receiver, key) as CoroutineContext

    fun <S, R> fold(receiver: ContextView<S>, initial: R, operation: SuspendFunction2<in R, in ContextElementBase, out R>): R =
        dispatch(102513, receiver, initial, operation) as R

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        2 -> {
            val receiver = args[0] as ContextView<*>
            val key = args[1] as ContextKey<*>
            ContextOps.get(receiver as ContextElementBase, key)
        }
        4 -> {
            val receiver = args[0] as ContextView<*>
            val context = args[1] as CoroutineContext
            ContextOps.plus(receiver as ContextElementBase, context)
        }
        1 -> {
            val receiver = args[0] as ContextView<*>
            val initial = args[1]
            val operation = args[2] as SuspendFunction2<Any?, ContextElementBase, Any?>
            ContextOps.fold(receiver as ContextElementBase, initial, operation)
        }
        3 -> {
            val receiver = args[0] as ContextView<*>
            val key = args[1] as ContextKey<*>
            ContextOps.minusKey(receiver as ContextElementBase, key)
        }
        else -> null
    }

}
