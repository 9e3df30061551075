@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION_ERROR")

package app.ui

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext

// Classes that the stdlib copies call and that the stdlib only has privately or under other
// shapes; each holds only the members that the copies call.

/** Routing hooks of the obfuscator on renamed interfaces: no case of their own. */
interface Routed {
    fun dispatch(i: Int, vararg os: Any?): Any? = null

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = null
}

// obfuscator filler: empty bases
open class SignalBase

interface SignalContract

open class WrapperBase

/** kotlin.jvm.internal.markers.KMutableCollection with the routing hooks. */
interface CollectionMarker : kotlin.jvm.internal.markers.KMutableCollection, Routed

/** kotlin.sequences.Sequence with the routing hooks. */
interface ValueSequence<out T> : Sequence<T>, Routed

interface ItemSequence<out T> : Sequence<T>, Routed

/** kotlin.Function with the routing hooks. */
interface Callable<out R> : Function<R>, Routed

/** kotlin.ranges.ClosedRange with the routing hooks. */
interface ElementSet<T : Comparable<T>> : ClosedRange<T>, Routed

/** kotlin.ExceptionsKt.addSuppressed. */
object ExceptionSupport {
    fun addSuppressed(primary: Throwable, secondary: Throwable) = primary.addSuppressed(secondary)
}

/** kotlin.collections.CollectionsKt.throwIndexOverflow / throwCountOverflow. */
object Overflow {
    fun throwOverflow() = throwIndexOverflow()

    fun indexOverflow() = throwIndexOverflow()
}

/** kotlin.jvm.internal.ArrayIteratorsKt. */
object ArrayIterators {
    fun booleanIterator(array: BooleanArray): BooleanIterator = array.iterator()
}

/** kotlin.sequences.TransformingIndexedSequence: a sequence and an indexed transform. */
class IndexedSource(private val items: Sequence<*>, private val transform: (Int, Any?) -> Any?) {
    companion object {
        fun itemsOf(source: IndexedSource): Sequence<*> = source.items

        fun transformOf(source: IndexedSource): (Int, Any?) -> Any? = source.transform
    }
}

/** kotlin.sequences.DropWhileSequence: a sequence and the predicate of the leading elements. */
class FilterSpec(val source: Sequence<Any?>, val predicate: (Any?) -> Boolean)

/** kotlin.sequences.GeneratorSequence: the first value and the step to the next. */
class LazyDefs(private val init: () -> Any?, private val step: (Any) -> Any?) {
    fun initFn(): () -> Any? = init

    fun stepFn(): (Any) -> Any? = step
}

/** The iterator of FilteringSequence: the elements of its source that pass its predicate. */
class FilteringIterator(sequence: FilteringSequence<*>) : Iterator<Any?> {
    private val source = FilteringSequence.source(sequence).iterator()
    private val predicate = FilteringSequence.predicate(sequence)
    private var state = -1
    private var item: Any? = null

    private fun calcNext() {
        while (source.hasNext()) {
            val next = source.next()
            if (predicate(next)) {
                item = next
                state = 1
                return
            }
        }
        state = 0
    }

    override fun hasNext(): Boolean {
        if (state == -1) calcNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state == -1) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = item
        item = null
        state = -1
        return result
    }
}

/** kotlin.io.TerminateException: a copy stopped by its error handler. */
class CopyAbortedException(file: File) : FileSystemException(file)

/** kotlin.io.AccessDeniedException under the walker's parameter names. */
class FileAccessException(file: File, other: File? = null, msg: String? = null) : FileSystemException(file, other, msg)

/** kotlin.io.FileTreeWalk.WalkState: one directory being walked. */
abstract class FileTreeBase(val file: File) {
    abstract fun step(): File?
}

/** kotlin.io.FileTreeWalk: the walk's callbacks. */
class WalkOptions(val callbacks: WalkCallbacks)

class WalkCallbacks(
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?
) {
    fun enterFn(): ((File) -> Boolean)? = onEnter

    fun leaveFn(): ((File) -> Unit)? = onLeave

    fun failFn(): ((File, IOException) -> Unit)? = onFail
}

/** kotlin.UByte under another name: its byte. */
val UByte.bytesValue: Byte get() = toByte()

/** kotlin.UByteArray's iterator. */
class WrappedBytesIterator(private val array: ByteArray) : Iterator<UByte> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UByte = if (index < array.size) array[index++].toUByte() else throw NoSuchElementException(index.toString())
}

/** kotlin.collections.ArraysKt. */
object ArrayUtils {
    fun contains(array: ByteArray, element: Byte): Boolean = array.contains(element)

    fun contains(array: LongArray, element: Long): Boolean = array.contains(element)

    fun indexOf(array: LongArray, element: Long): Int = array.indexOf(element)

    fun lastIndexOf(array: LongArray, element: Long): Int = array.lastIndexOf(element)
}

/** kotlin.ULong: boxing and its long. */
fun ULong.Companion.box(value: Long): ULong = value.toULong()

fun ULong.longValue(): Long = toLong()

/** kotlin.ULongArray over its LongArray. */
object LongArrayUtils {
    fun size(array: LongArray): Int = array.size

    fun get(array: LongArray, index: Int): Long = array[index]

    fun isEmpty(array: LongArray): Boolean = array.isEmpty()

    fun contains(array: LongArray, element: Long): Boolean = array.contains(element)
}

// plumbing: the codec's read/write are its toValue/fromValue
fun CharCodec.read(codePoint: Int): Int = toValue(codePoint)

fun CharCodec.write(value: Int): Int = fromValue(value)

/** kotlin.jvm.internal.markers.KMappedMarker of the read-only copies, with their invoke hook. */
interface Dispatchable2 : kotlin.jvm.internal.markers.KMappedMarker {
    fun invoke(i: Int, vararg os: Any?): Any? = null
}

/** kotlin.collections.AbstractList with the routing hook. */
abstract class RoutedList<out E> : kotlin.collections.AbstractList<E>() {
    open fun dispatch(i: Int, vararg os: Any?): Any? = null
}

/** kotlin.collections.EmptyIterator. */
object EmptyListIterator {
    @JvmField
    val INSTANCE: ListIterator<Nothing> = kotlin.collections.EmptyIterator
}

/** kotlin.jvm.internal.CollectionToArray. */
object CollectionHelper {
    fun toArray(collection: Collection<*>): Array<Any?> = kotlin.jvm.internal.collectionToArray(collection)

    fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> =
        kotlin.jvm.internal.collectionToArray(collection, array)
}

/** kotlin.sequences.SubSequence: a sequence and the bounds of its slice. */
class SequenceSource<T>(private val sequence: Sequence<T>, private val startIndex: Int, private val endIndex: Int) {
    companion object {
        fun <T> sequenceOf(source: SequenceSource<T>): Sequence<T> = source.sequence

        fun startIndexOf(source: SequenceSource<*>): Int = source.startIndex

        fun endIndexOf(source: SequenceSource<*>): Int = source.endIndex
    }
}

/** kotlin.jvm.internal primitive-to-long conversions. */
object FloatingNumbers {
    fun toLong(value: Float): Long = value.toLong()

    fun toLong(value: Double): Long = value.toLong()
}

object WholeNumbers {
    fun toLong(value: Byte): Long = value.toLong()

    fun toLong(value: Short): Long = value.toLong()

    fun toLong(value: Int): Long = value.toLong()

    fun toLong(value: Long): Long = value
}

/** kotlin.internal.jdk7 ReflectThrowable: Throwable's addSuppressed and getSuppressed, looked up by reflection. */
object ThrowableMethods {
    @JvmField
    val addSuppressed: java.lang.reflect.Method? =
        Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

    @JvmField
    val getSuppressed: java.lang.reflect.Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
}

/** kotlin.random.FallbackThreadLocalRandom's shape: a Random over java.util.Random. */
class SimpleSink : kotlin.random.Random() {
    private val impl = java.util.Random()

    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = impl.nextInt()
}

/** kotlin.ULong's long; kotlin.ULongArray over a LongArray. */
fun ULong.value(): Long = toLong()

object LongArrayBox {
    fun of(storage: LongArray): ULongArray = ULongArray(storage)
}

/** kotlin.UShortArray's iterator. */
object ShortIterators {
    fun of(array: ShortArray): Iterator<kotlin.UShort> = array.map { it.toUShort() }.iterator()
}

/** kotlin.jvm.internal.InlineMarker. */
object CallMarker {
    fun mark(i: Int) {}
}

/** kotlin.jvm.internal.TypeIntrinsics: checks a function's arity before a cast. */
object FunctionWrapper {
    fun wrap(function: Any?, arity: Int): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
}

/** kotlin.text.CharDirectionality: its code. */
val CharDirectionality.code: Int get() = value

// Owners of suspend functions: the continuation frames call back into them.
interface SuspendBlock<T> {
    fun invoke(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface StateOwner {
    fun invoke(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface ContinuationTarget {
    fun invoke(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface SuspendReceiver {
    fun handle(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface SuspendSource {
    fun execute(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface SuspendTask {
    fun execute(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

interface CoroutineHost {
    fun continueWith(arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?

    companion object {
        fun continueWith(host: CoroutineHost, arg: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
            host.continueWith(arg, continuation)
    }
}

/** UInt in its int form (kotlin.UInt's constructor-impl and box-impl). */
object UIntValue {
    fun of(value: Int): Int = value

    fun box(value: Int): UInt = value.toUInt()
}

/** kotlin.UnsignedKt.uintCompare. */
object UnsignedMath {
    fun compare(first: Int, second: Int): Int = Integer.compareUnsigned(first, second)
}

/** kotlin.coroutines.CoroutineContext.Element's default bodies (DefaultImpls). */
object ContextOps {
    fun <R> fold(element: CoroutineContext.Element, initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, element)

    fun <E : CoroutineContext.Element> get(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        if (element.key == key) element as E else null

    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) kotlin.coroutines.EmptyCoroutineContext else element

    fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
        if (context === kotlin.coroutines.EmptyCoroutineContext) element else
            context.fold(element as CoroutineContext) { acc, next ->
                val removed = acc.minusKey(next.key)
                if (removed === kotlin.coroutines.EmptyCoroutineContext) next else {
                    val interceptor = removed[kotlin.coroutines.ContinuationInterceptor]
                    if (interceptor == null) kotlin.coroutines.CombinedContext(removed, next) else {
                        val left = removed.minusKey(kotlin.coroutines.ContinuationInterceptor)
                        if (left === kotlin.coroutines.EmptyCoroutineContext) kotlin.coroutines.CombinedContext(next, interceptor)
                        else kotlin.coroutines.CombinedContext(kotlin.coroutines.CombinedContext(left, next), interceptor)
                    }
                }
            }
}

/** kotlin.reflect.KTypeParameter under the names that NamedDescriptor (TypeParameterReference) gives it. */
interface ListSink {
    val name: String
    val type: Flags
    val isEnabled: Boolean
    var members: List<ScopeNode>
}

/** kotlin.collections.CollectionsKt.listOf. */
object TypeLists {
    fun <T> newList(element: T): List<T> = listOf(element)
}

/** kotlin.jvm.internal.Reflection.nullableTypeOf. */
object Reflections {
    fun typeOf(javaClass: Class<*>): kotlin.reflect.KType = kotlin.jvm.internal.Reflection.nullableTypeOf(javaClass)
}

/**
 * kotlin.random.Random under the names that DelegatingCodec (Random.Default) overrides; every
 * member forwards to the stdlib's default random source. delegate() is Random.Default's
 * platform source.
 */
abstract class AbstractCodec {
    open fun mixInt(x: Int): Int = kotlin.random.Random.nextBits(x)
    open fun isReady(): Boolean = kotlin.random.Random.nextBoolean()
    open fun takeBytes(n: Int): ByteArray = kotlin.random.Random.nextBytes(n)
    open fun transformBytes(data: ByteArray): ByteArray = kotlin.random.Random.nextBytes(data)
    open fun transformRange(data: ByteArray, offset: Int, length: Int): ByteArray = kotlin.random.Random.nextBytes(data, offset, length)
    open fun nextDouble(): Double = kotlin.random.Random.nextDouble()
    open fun scaleDouble(x: Double): Double = kotlin.random.Random.nextDouble(x)
    open fun combineDoubles(a: Double, b: Double): Double = kotlin.random.Random.nextDouble(a, b)
    open fun nextFloat(): Float = kotlin.random.Random.nextFloat()
    open fun nextInt(): Int = kotlin.random.Random.nextInt()
    open fun shiftInt(x: Int): Int = kotlin.random.Random.nextInt(x)
    open fun mixInts(a: Int, b: Int): Int = kotlin.random.Random.nextInt(a, b)
    open fun nextLong(): Long = kotlin.random.Random.nextLong()
    open fun scaleLong(x: Long): Long = kotlin.random.Random.nextLong(x)
    open fun combineLongs(a: Long, b: Long): Long = kotlin.random.Random.nextLong(a, b)

    companion object {
        private val platform = object : AbstractCodec() {}

        fun delegate(): AbstractCodec = platform
    }
}

/** kotlin.random.Random.Default.Serialized: what a serialized Random.Default reads back as. */
object NullMarker : java.io.Serializable

// Unsigned numbers in their signed form (constructor-impl = of, box-impl = fromBits, unbox = bits/value).
fun UByte.Companion.of(bits: Byte): Byte = bits

fun UByte.Companion.fromBits(bits: Byte): UByte = bits.toUByte()

fun UByte.value(): Byte = toByte()

fun kotlin.UShort.Companion.of(bits: Short): Short = bits

fun kotlin.UShort.Companion.fromBits(bits: Short): kotlin.UShort = bits.toUShort()

fun UInt.Companion.of(bits: Int): Int = bits

fun UInt.Companion.fromBits(bits: Int): UInt = bits.toUInt()

fun UInt.bits(): Int = toInt()

fun ULong.Companion.of(bits: Long): Long = bits

fun ULong.Companion.fromBits(bits: Long): ULong = bits.toULong()

/** kotlin.UnsignedKt: unsigned compare, divide and toString on the signed forms. */
object Arith {
    fun compareInts(first: Int, second: Int): Int = uintCompare(first, second)

    fun compareLongs(first: Long, second: Long): Int = ulongCompare(first, second)

    fun unsignedDivideInt(dividend: Int, divisor: Int): Int = uintDivide(dividend.toUInt(), divisor.toUInt()).toInt()

    fun unsignedDivideLong(dividend: Long, divisor: Long): Long = ulongDivide(dividend.toULong(), divisor.toULong()).toLong()

    fun toRadixString(value: Long, radix: Int): String = ulongToString(value, radix)
}

/** kotlin.text.CharsKt: checkRadix and digitOf. */
object Digits {
    fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)

    fun digitOf(char: Char, radix: Int): Int = kotlin.text.digitOf(char, radix)
}

/** kotlin.text.StringsKt.numberFormatError. */
object Failures {
    fun report(input: String): Nothing = numberFormatError(input)
}

/** kotlin.KotlinNothingValueException: thrown after a call that returns Nothing (never reached). */
class ParseFailure : RuntimeException()
fun kotlin.UShort.value(): Short = toShort()

/** kotlin.collections.MapWithDefault: a map with an implicit default for missing keys. */
interface DefaultProvider<K, out V> : Map<K, V> {
    fun underlying(): Map<K, V>

    fun getOrDefaultValue(key: K): V
}

interface MutableDefaultProvider<K, V> : MutableMap<K, V>, DefaultProvider<K, V> {
    override fun underlying(): MutableMap<K, V>
}

/** kotlin.collections.MapWithDefaultImpl. */
class DefaultMap<K, out V>(private val map: Map<K, V>, private val default: (K) -> V) : DefaultProvider<K, V>, Map<K, V> by map {
    override fun underlying(): Map<K, V> = map

    override fun getOrDefaultValue(key: K): V {
        val value = map[key]
        return if (value == null && !map.containsKey(key)) default(key) else value as V
    }

    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}

/** kotlin.collections.MutableMapWithDefaultImpl. */
class DefaultMutableMap<K, V>(private val map: MutableMap<K, V>, private val default: (K) -> V) :
    MutableDefaultProvider<K, V>, MutableMap<K, V> by map {
    override fun underlying(): MutableMap<K, V> = map

    override fun getOrDefaultValue(key: K): V {
        val value = map[key]
        return if (value == null && !map.containsKey(key)) default(key) else value as V
    }

    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}

/** kotlin.collections.AbstractCollection whose size is count(), with the routing hook. */
abstract class CollectionBase : kotlin.collections.AbstractCollection<Any?>() {
    abstract fun count(): Int

    override val size: Int get() = count()

    open fun dispatch(i: Int, vararg os: Any?): Any? = null
}

/** The values of a map's entries (AbstractMap.values' iterator). */
class EntryIterator(private val entries: Iterator<Map.Entry<*, *>>) : Iterator<Any?> {
    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = entries.next().value
}

/** kotlin.coroutines.jvm.internal.DebugProbesKt. */
object SuspendMarkerHelper {
    fun probeSuspended(frame: kotlin.coroutines.Continuation<*>) = kotlin.coroutines.jvm.internal.probeCoroutineSuspended(frame)
}

/** kotlin.coroutines.EmptyCoroutineContext. */
object CoroutineDispatchers {
    @JvmField
    val INSTANCE: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
