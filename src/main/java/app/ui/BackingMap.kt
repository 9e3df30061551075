@file:Suppress("UNCHECKED_CAST")

package app.ui

/**
 * kotlin.collections.builders.MapBuilder (its members are private or internal in the stdlib):
 * the map behind MapEntry, MapKeySet and MapBuilderValues, keys and values in parallel arrays in
 * insertion order. Holds only what those views call.
 */
class BackingMap<K, V>(initialCapacity: Int) {
    constructor() : this(8)

    var keysArray: Array<K> = arrayOfNulls<Any?>(maxOf(initialCapacity, 1)) as Array<K>
        private set
    var valuesArray: Array<V>? = null
        private set
    var size: Int = 0
        private set
    private var readOnly = false

    fun isReadOnly(): Boolean = readOnly

    fun isEmpty(): Boolean = size == 0

    fun build(): BackingMap<K, V> {
        checkIsMutable()
        readOnly = true
        return this
    }

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    fun allocateValuesArray(): Array<V> {
        valuesArray?.let { return it }
        val values = arrayOfNulls<Any?>(keysArray.size) as Array<V>
        valuesArray = values
        return values
    }

    private fun findKey(key: K): Int = (0 until size).firstOrNull { keysArray[it] == key } ?: -1

    private fun findValue(value: V): Int = valuesArray?.let { values -> (0 until size).firstOrNull { values[it] == value } } ?: -1

    fun containsKey(key: Any?): Boolean = findKey(key as K) >= 0

    fun containsValue(value: Any?): Boolean = findValue(value as V) >= 0

    /** Adds the key: its index if it was added, -(index + 1) if it was there. */
    fun addKey(key: K): Int {
        checkIsMutable()
        val found = findKey(key)
        if (found >= 0) return -found - 1
        if (size == keysArray.size) {
            keysArray = keysArray.copyOf(size * 2) as Array<K>
            valuesArray = valuesArray?.copyOf(size * 2) as Array<V>?
        }
        keysArray[size] = key
        return size++
    }

    /** Removes the key: its index, or -1 if it was not there. */
    fun removeKey(key: K): Int {
        checkIsMutable()
        val index = findKey(key)
        if (index >= 0) removeAt(index)
        return index
    }

    fun removeValue(value: V): Boolean {
        checkIsMutable()
        val index = findValue(value)
        if (index >= 0) removeAt(index)
        return index >= 0
    }

    private fun removeAt(index: Int) {
        System.arraycopy(keysArray, index + 1, keysArray, index, size - index - 1)
        valuesArray?.let { System.arraycopy(it, index + 1, it, index, size - index - 1) }
        size--
        (keysArray as Array<Any?>)[size] = null
        valuesArray?.let { (it as Array<Any?>)[size] = null }
    }

    fun clear() {
        checkIsMutable()
        (keysArray as Array<Any?>).fill(null, 0, size)
        valuesArray?.let { (it as Array<Any?>).fill(null, 0, size) }
        size = 0
    }

    fun keysIterator(): MutableIterator<K> = Itr { keysArray[it] }

    fun valuesIterator(): MutableIterator<V> = Itr { valuesArray?.get(it) as V }

    private inner class Itr<T>(private val element: (Int) -> T) : MutableIterator<T> {
        private var index = 0
        private var last = -1

        override fun hasNext(): Boolean = index < size

        override fun next(): T {
            if (index >= size) throw NoSuchElementException()
            last = index++
            return element(last)
        }

        override fun remove() {
            check(last >= 0)
            checkIsMutable()
            removeAt(last)
            index = last
            last = -1
        }
    }
}
