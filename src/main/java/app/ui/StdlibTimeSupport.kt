@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import kotlin.time.toDuration

// More stdlib types that the stdlib copies name otherwise (see StdlibAliases.kt, StdlibSupport.kt).

/** kotlin.collections.AbstractMutableSet (the base of MapBuilder's key set). */
typealias AbstractSetBase<E> = kotlin.collections.AbstractMutableSet<E>

/** kotlin.collections.builders.SerializedCollection (internal): what a read-only builder set is written as. */
class SerializedCollection(collection: Collection<*>, tag: Int) : java.io.Serializable {
    private val replacement: Any = kotlin.collections.builders.SerializedCollection(collection, tag)

    private fun writeReplace(): Any = replacement
}

/** The box that NullableValues hands out for a value (null and true have one shared box each). */
class ValueHolder(@JvmField val value: Any?)

/** The flatMap step of the sequence builders: yields every element of the given item. */
object SuspendScopeFlatMap {
    @JvmField
    val block: suspend SequenceScope<Any?>.(Any?) -> Unit = { item ->
        when (item) {
            is Sequence<*> -> yieldAll(item)
            is Iterable<*> -> yieldAll(item)
            else -> yieldAll(item as Iterator<Any?>)
        }
    }
}

// plumbing: the codec's offset is its toOffset

// kotlin.time: the copies hold a kotlin.time.Duration in its raw Long form.

/** kotlin.time.Duration's companion, box-impl and the raw Long forms. */
object TimeSpan {
    fun box(raw: Long): kotlin.time.Duration = kotlin.time.Duration(raw)

    fun raw(duration: kotlin.time.Duration): Long = duration.rawValue

    object Default {
        fun negativeInfinity(): Long = raw(-kotlin.time.Duration.INFINITE)

        fun positiveInfinity(): Long = raw(kotlin.time.Duration.INFINITE)
    }
}

/** kotlin.time.DurationKt.toDuration on raw Longs. */
object Durations {
    fun toDuration(value: Long, unit: kotlin.time.DurationUnit): Long = TimeSpan.raw(value.toDuration(unit))
}

/** kotlin.time.Duration's minus and plus on raw Longs. */
object DurationUnit {
    fun subtract(first: Long, second: Long): Long = TimeSpan.raw(TimeSpan.box(first) - TimeSpan.box(second))

    fun add(first: Long, second: Long): Long = TimeSpan.raw(TimeSpan.box(first) + TimeSpan.box(second))
}

/** kotlin.time.TimeMark, durations as raw Longs, with the routing hook. */
interface TimeMarkBase : Routed {
    fun elapsedNow(): Long

    fun hasPassedNow(): Boolean

    fun hasNotPassedNow(): Boolean

    fun minus(duration: Long): TimeMarkBase

    fun plus(duration: Long): TimeMarkBase
}

/** kotlin.time.TimeMark.DefaultImpls. */
object TimeMarkDefaults {
    fun hasPassedNow(mark: TimeMarkBase): Boolean = !TimeSpan.box(mark.elapsedNow()).isNegative()

    fun hasNotPassedNow(mark: TimeMarkBase): Boolean = TimeSpan.box(mark.elapsedNow()).isNegative()

    fun minus(mark: TimeMarkBase, duration: Long): TimeMarkBase = mark.plus(TimeSpan.raw(-TimeSpan.box(duration)))
}

/** kotlin.time.TimeSource: hands out marks of the current time. */
interface Clock {
    fun now(): TimeMarkBase

    companion object {
        /** TimeSource.Monotonic. */
        val instance: Clock get() = MonotonicClock
    }
}

/** kotlin.time.AbstractLongTimeSource: a time source that reads a Long in its unit. */
abstract class AbstractTicker : Clock {
    abstract fun read(): Long

    abstract fun unit(): kotlin.time.DurationUnit

    override fun now(): TimeMarkBase = TimeMark(read(), this, 0L)
}

/** kotlin.time.TimeSource.Monotonic: System.nanoTime; cursor() is its markNow(). */
object MonotonicClock : AbstractTicker() {
    override fun read(): Long = System.nanoTime()

    override fun unit(): kotlin.time.DurationUnit = kotlin.time.DurationUnit.NANOSECONDS

    fun cursor(): TimeMarkBase = now()
}

/** A mark's elapsedNow under the name that TimedExecutor calls. */
fun TimeMarkBase.position(): Long = elapsedNow()

/** The time that has passed since a mark (TimeMark.elapsedNow). */
object Stamp {
    fun of(mark: TimeMarkBase): Long = mark.elapsedNow()
}

/** kotlin.time.TimedValue's constructor with the default-arguments marker, the duration raw. */
fun <T> Stamped(value: T, stamp: Long, marker: ConstructorMarker?): Stamped<T> = Stamped(value, TimeSpan.box(stamp))

// kotlin.jvm.internal.TypeReference and its type arguments (NameTransform is its asString lambda)
typealias ModifiedNode = kotlin.jvm.internal.TypeReference
typealias Argument = kotlin.reflect.KTypeProjection

/** TypeReference.asString(KTypeProjection) (private in the stdlib): "*", "T", "in T" or "out T". */
internal fun kotlin.jvm.internal.TypeReference.Companion.textOf(type: kotlin.jvm.internal.TypeReference, argument: kotlin.reflect.KTypeProjection): String =
    argument.toString()

/** An observable property (kotlin.properties.ObservableProperty) over the tree's property type KProperty; onSelected is afterChange. */
abstract class ClauseBase(initialValue: Any?) {
    private var value: Any? = initialValue
    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = true
    open fun onSelected(receiver: KProperty<*>, resumeValue: Any?, context: Any?) {}
    fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value
    fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        onSelected(property, oldValue, value)
    }
    open fun invokeDispatch(i: Int, vararg a: Any?): Any? = null
}
/** The change callback of Delegates.observable: (property, old value, new value). */
fun interface ChangeHandler<T> {
    fun accept(property: KProperty<*>, oldValue: T, newValue: T)
}
