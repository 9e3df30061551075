/*
 * A two-parameter suspend lambda that connects a coroutine scope to the stored ActionFunction.
 * create makes a fresh instance that keeps the first argument in result. invoke builds such an
 * instance and runs invokeSuspend on it. invokeSuspend reads the scope back from result and
 * returns ChannelBridge.connect with the scope's coroutineContext and the action.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope as ChannelScope

class ScopedSuspendLambda(
    @JvmField val scope: ActionFunction<*>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun create(from: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatchImpl(205027, from, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchImpl(36942, p1, p2)

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    fun invokeWith(channelScope: ChannelScope, completion: Continuation<*>): Any? =
        dispatchImpl(147809, channelScope, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatchImpl(231254, result)

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0xda144913.toInt() xor SeedGenerator.getSeed())
        val value: Any?
        when (reduced) {
            1 -> value = (create(args[0] as ChannelScope, args[1] as Continuation<*>) as ScopedSuspendLambda).invokeSuspend(Unit.INSTANCE)
            // Creating a new instance, instead of writing into this one, lets the same
            // ScopedSuspendLambda be invoked many times without calls sharing result or label.
            3 -> {
                val from = args[0]
                val continuation = ScopedSuspendLambda(scope, args[1] as Continuation<Any?>?)
                continuation.result = from
                value = continuation
            }
            6 -> {
                val outcome = args[0]
                SuspendMarkers.suspended()
                // Nothing in this class advances label, so the check passes on the first run. Any
                // other label value throws IllegalStateException.
                check(label == 0) { KeyDecoder.decryptWithRotation("", (RandomSource.nextInt2() xor 32897).toShort(), (RandomSource.nextInt2() xor 56358).toShort()) }
                // A failed incoming Result is rethrown here, before result is cast to a scope.
                ResultKt.throwOnFailure(outcome)
                val channelScope = result as ChannelScope
                value = ChannelBridge.connect(channelScope.coroutineContext, scope)
            }
            1182 -> value = invokeWith(args[0] as ChannelScope, args[1] as Continuation<*>)
            else -> return super.dispatch(reduced, *args)
        }
        return value
    }
}
