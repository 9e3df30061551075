/*
 * Entry view that reads and writes a BackingMap's arrays at a fixed index rather than storing the
 * key or value itself.
 */
package app.ui

class MapEntry<K, V>(
    @JvmField val owner: BackingMap<K, V>,
    @JvmField val index: Int
) : MutableMap.MutableEntry<K, V> {

    override val key: K get() = owner.keysArray[index]
    /**
     * Throws when owner's values array is still null.
     */
    override val value: V get() = owner.valuesArray!![index]
    override fun setValue(newValue: V): V {
        owner.checkIsMutable()
        val values = owner.allocateValuesArray()
        val oldValue = values[index]
        values[index] = newValue
        return oldValue
    }
    override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key
                && other.value == value
    }
    /**
     * Equality and hash follow the Map.Entry contract, so matching entries from other maps compare
     * equal.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    override fun toString(): String = "${key}=$value"
}
