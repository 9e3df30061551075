@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The stdlib's continuation and lambda base classes, each with the obfuscator's open routing
// hooks (dispatch / invokeDispatch) that the copies override and call through super.

/** kotlin.coroutines.jvm.internal.ContinuationImpl with the routing hooks. */
abstract class RoutedContinuationImpl : kotlin.coroutines.jvm.internal.ContinuationImpl {
    constructor(completion: Continuation<*>?) : super(completion as Continuation<Any?>?)
    constructor(completion: Continuation<*>?, context: CoroutineContext?) : super(completion as Continuation<Any?>?, context)

    open fun dispatch(i: Int, vararg os: Any?): Any? = null

    open fun invokeDispatch(i: Int, vararg os: Any?): Any? = null

    open fun jtc(i: Int, vararg os: Any?): Any? = null

    /** Starts the body with a plain value (Unit) as its first result. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))
}

/** kotlin.coroutines.jvm.internal.SuspendLambda with the routing hooks. */
abstract class RoutedSuspendLambda(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?) {

    open fun dispatch(i: Int, vararg os: Any?): Any? = null

    open fun invokeDispatch(i: Int, vararg os: Any?): Any? = null

    /** Starts the body with a plain value (Unit) as its first result. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))
}

/** kotlin.jvm.internal.Lambda with the routing hooks. */
abstract class RoutedLambda<out R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity) {
    open fun dispatch(i: Int, vararg os: Any?): Any? = null

    open fun invokeDispatch(i: Int, vararg os: Any?): Any? = null
}

/** kotlin.coroutines.jvm.internal.BaseContinuationImpl with the routing hook jtc. */
abstract class RoutedBaseContinuation(completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.BaseContinuationImpl(completion as Continuation<Any?>?) {

    open fun jtc(i: Int, vararg os: Any?): Any? = null
}
