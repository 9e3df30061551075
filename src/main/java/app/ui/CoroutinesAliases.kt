@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

// Names the kotlinx-coroutines copies use for kotlinx types (and for copies of the tree).

typealias Job = kotlinx.coroutines.Job
typealias JobHandle = kotlinx.coroutines.Job
typealias LinkedJob = kotlinx.coroutines.Job
typealias CoroutineJob = kotlinx.coroutines.Job
typealias ParentNode = kotlinx.coroutines.Job
typealias CompletableJobHandle = kotlinx.coroutines.CompletableJob
typealias Disposable = kotlinx.coroutines.DisposableHandle
typealias HandlerRegistration = kotlinx.coroutines.DisposableHandle
typealias ContextView<S> = kotlinx.coroutines.ThreadContextElement<S>

typealias Flow2<T> = kotlinx.coroutines.flow.Flow<T>
typealias ValueStream<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias FlowCollector2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias ReceiveChannel<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias InboundChannel<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias ElementSource<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias ItemChannel<E> = kotlinx.coroutines.channels.ReceiveChannel<E>
typealias OutboundChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ElementSink<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ItemSink<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
typealias PendingResult<T> = kotlinx.coroutines.Deferred<T>
typealias Task = kotlinx.coroutines.Job
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ChannelIterator<E> = kotlinx.coroutines.channels.ChannelIterator<E>

typealias SelectInstance<R> = kotlinx.coroutines.selects.SelectInstance<R>
typealias ChannelResult<T> = kotlinx.coroutines.channels.ChannelResult<T>

typealias ErrorHandler = kotlinx.coroutines.CoroutineExceptionHandler
typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias Flow4 = kotlinx.coroutines.flow.SharingCommand
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
typealias Source<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias StateSource<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias FlowMarker = kotlinx.coroutines.flow.StateFlow<*>

// Copies of the tree under other names.

// --- stdlib names also used by the stdlib copies ---
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias CoroutineStackFrame = kotlin.coroutines.jvm.internal.CoroutineStackFrame
typealias ScopeContext = kotlin.coroutines.CoroutineContext
typealias ContextSet = kotlin.coroutines.CoroutineContext
typealias Ctx = kotlin.coroutines.CoroutineContext
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
typealias UnitMarker = Unit
typealias UnitResult = Unit
typealias Kotlin4 = Unit
typealias NoResult = Unit
typealias Func2<A, B, R> = Function2<A, B, R>
typealias TwoArgFunction<A, B, R> = Function2<A, B, R>
typealias Action1<A, R> = Function1<A, R>
typealias PairFunction = Function2<Any?, Any?, Any?>
typealias ScopeBase = kotlin.coroutines.AbstractCoroutineContextElement
typealias Flowable<T> = Sequence<T>
typealias CoroutineScope = kotlin.sequences.SequenceScope<Any?>
