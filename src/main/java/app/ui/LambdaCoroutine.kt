package app.ui

import kotlin.Function3 as ContinuationRef

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class LambdaCoroutine<T, R>(
    block: ContinuationRef<in DeepRecursiveScope<T, R>, in T, in Continuation<R>, out Any?>,
    value: T,
) : DeepRecursiveScope<T, R>(null), Continuation<R> {

    @JvmField
    var function: ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?> =
        block as ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?>

    @JvmField
    var receiver: Any? = value

    @JvmField
    var completion: Continuation<Any?>? = this as Continuation<Any?>

    @JvmField
    var result: Any? = CoroutineSuspendedFlag.value()

    override fun runRecursive(value: T, completion: Continuation<in R>): Any? =
        route(138274, value, completion)

    override fun <U, S> callRecursiveImpl(
        block: ScopedBlock<U, S>,
        value: U,
        completion: Continuation<in S>,
    ): Any? =
        route(205027, block, value, completion)

    override val context: CoroutineContext
        get() = route(41366) as CoroutineContext

    override fun resumeWith(result: Result<R>) {
        route(166394, ResultUtils.raw(result))
    }

    fun runCallLoop(): R = route(107281) as R

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    private fun intercept(
        block: ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?>,
        a: Continuation<Any?>,
    ): Continuation<Any?> =
        route(171657, block, a) as Continuation<Any?>

    // The operation id is reduced by a runtime modulus before it selects a case
    private fun route(i: Int, vararg os: Any?): Any? {
        val id = i % (0xda144913.toInt() xor SeedGenerator.getSeed())
        when (id) {
            1 -> {
                // Drives the pending frames until no continuation is left
                while (true) {
                    val current = result
                    val cont = completion
                    if (cont == null) {
                        ResultKt.throwOnFailure(current)
                        return current
                    }
                    if (ResultUtils.sameResult(CoroutineSuspendedFlag.value(), current)) {
                        val outcome = try {
                            function.invoke(this, receiver, cont)
                        } catch (e: Throwable) {
                            cont.resumeWith(ResultUtils.wrap(ResultKt.createFailure(e)))
                            continue
                        }
                        if (outcome !== SuspendMarker.value()) {
                            cont.resumeWith(ResultUtils.wrap(outcome))
                        }
                        continue
                    }
                    result = CoroutineSuspendedFlag.value()
                    cont.resumeWith(ResultUtils.wrap(current))
                }
            }

            2 -> {
                val v = os[0]
                val a = os[1] as Continuation<Any?>
                completion = a
                receiver = v
                val o = SuspendMarker.value()
                if (o === SuspendMarker.value()) {
                    SuspendMarkerHelper.probeSuspended(a)
                }
                return o
            }

            3 -> {
                val scoped = os[0] as ScopedBlock<*, *>
                val v = os[1]
                val a = os[2] as Continuation<Any?>
                val block = scoped.block as ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?>
                val current = function
                if (block !== current) {
                    function = block
                    completion = intercept(current, a)
                } else {
                    completion = a
                }
                receiver = v
                val o = SuspendMarker.value()
                if (o === SuspendMarker.value()) {
                    SuspendMarkerHelper.probeSuspended(a)
                }
                return o
            }

            9 -> {
                val block = os[0] as ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?>
                val a = os[1] as Continuation<Any?>
                return ResumeWrapper(CoroutineDispatchers.INSTANCE, this, block, a)
            }

            838 -> return CoroutineDispatchers.INSTANCE

            1898 -> {
                completion = null
                result = os[0]
            }

            else -> return super.dispatch(id, *os)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun routeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
                6 -> (os[0] as LambdaCoroutine<*, *>).completion = os[1] as Continuation<Any?>?
                7 -> (os[0] as LambdaCoroutine<*, *>).function =
                    os[1] as ContinuationRef<in DeepRecursiveScope<*, *>, Any?, in Continuation<Any?>, out Any?>
                8 -> (os[0] as LambdaCoroutine<*, *>).result = os[1]
                else -> return null
            }
            return null
        }

        @JvmStatic
        fun setCompletion(scope: LambdaCoroutine<*, *>, a: Continuation<Any?>?) {
            routeStatic(23846, scope, a)
        }

        @JvmStatic
        fun setFunction(scope: LambdaCoroutine<*, *>, block: ContinuationRef<*, *, *, *>?) {
            routeStatic(38151, scope, block)
        }

        @JvmStatic
        fun setResult(scope: LambdaCoroutine<*, *>, o: Any?) {
            routeStatic(40536, scope, o)
        }
    }
}
