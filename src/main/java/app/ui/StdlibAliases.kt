@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

// Renamed kotlin-stdlib types: each name is the real stdlib type under another name.

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// kotlin.coroutines.Continuation
typealias ContinuationRef<T> = Continuation<T>
typealias ResumeHandle<T> = Continuation<T>
typealias Completion<T> = Continuation<T>
typealias Resumable<T> = Continuation<T>
typealias Resumption<T> = Continuation<T>
typealias SuspendCallback<T> = Continuation<T>

// kotlin.coroutines.CoroutineContext and its parts
typealias ExecutionContext = CoroutineContext
typealias ExecContext = CoroutineContext
typealias ContextElementBase = CoroutineContext.Element
typealias ContextKey<E> = CoroutineContext.Key<E>

// Function0..3
typealias ActionFunction<R> = () -> R
typealias NullaryFunction<R> = () -> R
typealias UnaryFunction<P, R> = (P) -> R
typealias BinaryFunction<P1, P2, R> = (P1, P2) -> R
typealias Action2<P1, P2, R> = (P1, P2) -> R
typealias SuspendFunction2<P1, P2, R> = (P1, P2) -> R
typealias TernaryFunction<P1, P2, P3, R> = (P1, P2, P3) -> R

// kotlin.Unit; Java-style Unit.INSTANCE
typealias UnitValue = Unit
val Unit.INSTANCE: Unit get() = Unit

// COROUTINE_SUSPENDED
object SuspendMarker {
    fun value(): Any = COROUTINE_SUSPENDED
    fun get(): Any = COROUTINE_SUSPENDED
    fun marker(): Any = COROUTINE_SUSPENDED
}

object CoroutineMarkers {
    fun suspended(): Any = COROUTINE_SUSPENDED
    fun suspendedMarker(): Any = COROUTINE_SUSPENDED
}

object CoroutineSuspendedFlag {
    fun value(): Any = COROUTINE_SUSPENDED
}

// kotlin.jvm.internal.Intrinsics
object Hooks {
    fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
    fun isEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
    fun compare(first: Long, second: Long): Int = kotlin.jvm.internal.Intrinsics.compare(first, second)
    fun compare(first: Int, second: Int): Int = kotlin.jvm.internal.Intrinsics.compare(first, second)
    fun concat(first: String?, second: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(first, second)
    fun checkParam(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    fun checkParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    // inline-function markers: no effect at run time
    fun enter() {}
    fun install() {}
}

object ParamChecks {
    fun checkNotNull(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

object ErrorReporter {
    fun report(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
}

// kotlin.Result internals (ResultKt)
// (a result may come raw or boxed as Result)
object ResultKt {
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)
    fun throwOnFailure(result: Any?) = Result<Any?>(if (result is Result<*>) result.value else result).throwOnFailure()
}

object ResultChecks {
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
}

object ResultUtils {
    fun wrap(value: Any?): Result<Any?> = Result(value)
    fun raw(result: Result<*>): Any? = result.value
    fun isFailure(result: Any?): Boolean = (if (result is Result<*>) result.value else result) is Result.Failure
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
    fun sameResult(first: Any?, second: Any?): Boolean = first === second
}

// kotlin.coroutines.jvm.internal.ContinuationImpl / SuspendLambda, kotlin.jvm.internal.Lambda
typealias ContinuationImpl = RoutedContinuationImpl
typealias BaseContinuation = RoutedContinuationImpl
typealias SuspendFrame = RoutedContinuationImpl
typealias ContinuationFrame = RoutedContinuationImpl
typealias ResumableImpl = RoutedContinuationImpl
typealias ResumableStep = RoutedContinuationImpl
typealias ContinuationStep = RoutedContinuationImpl
typealias SuspendLambda = RoutedSuspendLambda
typealias SuspendLambda2 = RoutedSuspendLambda
typealias SuspendAction = RoutedSuspendLambda
typealias ArityLambda<R> = RoutedLambda<R>
typealias AbstractAction<R> = RoutedLambda<R>

// kotlin.reflect
typealias ReflectedInfo<R> = kotlin.reflect.KCallable<R>
typealias Accessor<V> = kotlin.reflect.KProperty.Getter<V>
typealias Descriptor2<V> = kotlin.reflect.KMutableProperty.Setter<V>
typealias MappedMarker = kotlin.jvm.internal.markers.KMappedMarker

// collections, unsigned
typealias AbstractList2<E> = kotlin.collections.AbstractList<E>
typealias WrappedBytes = UByte
typealias LongWrapper = ULong
typealias LongSource = ULong
typealias ShortValue = kotlin.UShort
typealias LongArrays = ArrayUtils
typealias BaseList<E> = RoutedList<E>
typealias IndexedItem<T> = IndexedValue<T>
typealias CodedEnum = CharDirectionality
typealias Mapper<P, R> = (P) -> R

// kotlin.reflect, kotlin.jvm
typealias MethodRef<R> = kotlin.reflect.KCallable<R>
typealias RuntimeFailure = kotlin.jvm.KotlinReflectionNotSupportedError
typealias ConstructorMarker = kotlin.jvm.internal.DefaultConstructorMarker

// kotlin.random, kotlin.text
typealias ErrorSink = kotlin.random.Random
typealias ParseResult = MatchGroup

// kotlin.time
typealias StampValue = kotlin.time.Duration

// functions of the copies
typealias LambdaBody = (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
typealias FourArgTransform = (Any?, Any?, Any?, Any?, Any?) -> Any?
typealias YieldWrapper<T> = SequenceScope<T>
typealias Builder = kotlin.jvm.internal.DefaultConstructorMarker?
typealias BlockScope<T, R> = DeepRecursiveScope<T, R>
typealias Flags = kotlin.reflect.KVariance
typealias ScopeNode = kotlin.reflect.KType
typealias ByteEntry = UByte
typealias UInt16 = kotlin.UShort
typealias UInt32 = UInt
typealias UnsignedLongs = ULong

typealias MapWrapper = kotlin.collections.AbstractMap<Any?, Any?>
typealias IndexRange = IntRange
