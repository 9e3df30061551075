/*
 * Top-level entry points for flow operators (catching errors, running a block at start,
 * transforming), each of which passes a fixed integer and its arguments to a shared dispatch.
 * dispatch reduces that integer by a divisor built from SeedGenerator's seed. Depending on the
 * remainder it builds a flow wrapper (CatchingFlow, StartFlow, FlowOnEmpty, OnCompletionFlow, or a
 * CollectWithLambda wrapped by FlowFactory), invokes a catch action, or rethrows the error held by
 * an AbortFlowException; any other remainder yields null.
 */
package app.ui

fun tryCatchImpl(
    collector: ValueCollector<*>,
    action: Function3<*, *, *, *>,
    cause: Throwable?,
    completion: Completion<*>,
): Any? {
    return dispatch(78673, collector, action, cause, completion, )
}

fun checkClosed(
    collector: ValueCollector<*>,
) {
    dispatch(174034, collector, )
}

fun <T> catchSuspend(
    collector: ValueCollector<in T>,
    action: Function3<in ValueCollector<in T>, in Throwable, in Completion<in UnitValue>, out Any?>,
    cause: Throwable?,
    completion: Completion<in UnitValue>,
): Any? {
    return dispatch(50067, collector, action, cause, completion, )
}

fun <T> catchFlow(
    flow: ValueStream<out T>,
    action: Function3<in ValueCollector<in T>, in Throwable, in Completion<in UnitValue>, out Any?>,
): ValueStream<T> {
    return dispatch(4772, flow, action, ) as ValueStream<T>
}

fun <T> transformFlow(
    flow: ValueStream<out T>,
    block: Action2<in ValueCollector<in T>, in Completion<in UnitValue>, out Any?>,
): ValueStream<T> {
    return dispatch(195493, flow, block, ) as ValueStream<T>
}

fun <T> onStartFlow(
    flow: ValueStream<out T>,
    block: Action2<in ValueCollector<in T>, in Completion<in UnitValue>, out Any?>,
): ValueStream<T> {
    return dispatch(143046, flow, block, ) as ValueStream<T>
}

fun <T, R> transformFlowLatest(
    flow: ValueStream<out T>,
    action: Function3<in ValueCollector<in R>, in T, in Completion<in UnitValue>, out Any?>,
): ValueStream<R> {
    return dispatch(64375, flow, action, ) as ValueStream<R>
}

fun <T, R> transformFlowLatestBuilder(
    flow: ValueStream<out T>,
    action: Function3<in ValueCollector<in R>, in T, in Completion<in UnitValue>, out Any?>,
): ValueStream<R> {
    return dispatch(176424, flow, action, ) as ValueStream<R>
}

fun dispatch(i: Int, vararg args: Any?): Any? {
    // Case 1 forwards to catchSuspend, which itself calls dispatch, so the action runs on a second
    // pass through this function.
    return when (i % (0xda144913.toInt() xor SeedGenerator.getSeed())) {
        1 -> {
            catchSuspend(
                args[0] as ValueCollector<in Any?>,
                args[1] as Function3<in ValueCollector<in Any?>, in Throwable, in Completion<in UnitValue>, out Any?>,
                args[2] as Throwable?,
                args[3] as Completion<in UnitValue>,
            )
        }

        2 -> {
            val collector = args[0] as ValueCollector<*>?
            if (collector is AbortFlowException) {
                throw collector.error
            }
            null
        }

        3 -> {
            val collector = args[0] as ValueCollector<*>
            val action = args[1] as Function3<Any?, Any?, Any?, Any?>
            val cause = args[2] as Throwable?
            val completion = args[3] as Completion<*>
            try {
                val result = action.call(collector, cause, completion, )
                // The suspension marker is passed back unchanged so the caller can suspend too;
                // any other result, including null, becomes UnitValue.INSTANCE.
                if (result === SuspendMarker.get()) result else UnitValue.INSTANCE
            } catch (ex: Throwable) {
                // keep the original cause attached to a different failure
                if (cause != null && cause !== ex) {
                    // Skipped when the action rethrew the very same object, because a throwable
                    // would then be suppressing itself.
                    ErrorUtils.addSuppressed(ex, cause, )
                }
                throw ex
            }
        }

        4 -> {
            CatchingFlow(
                args[0] as ValueStream<Any?>,
                args[1] as Function3<Any?, Any?, Any?, Any?>,
            )
        }

        5 -> {
            StartFlow(
                args[0] as ValueStream<Any?>,
                args[1] as Action2<Any?, Any?, Any?>,
            )
        }

        6 -> {
            // The argument order is swapped here: FlowOnEmpty takes the block first and the flow
            // second.
            FlowOnEmpty(
                args[1] as Action2<Any?, Any?, Any?>,
                args[0] as ValueStream<Any?>,
            )
        }

        7 -> {
            // The lambda-based collector gets null as its third argument and is wrapped by
            // FlowFactory.create rather than returned directly.
            FlowFactory.create(
                CollectWithLambda(
                    args[0] as ValueStream<Any?>,
                    args[1] as Function3<Any?, Any?, Any?, Any?>,
                    null,
                ),
            )
        }

        8 -> {
            OnCompletionFlow(
                args[0] as ValueStream<Any?>,
                args[1] as Function3<Any?, Any?, Any?, Any?>,
            )
        }

        else -> null
    }
}
