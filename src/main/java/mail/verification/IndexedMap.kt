package mail.verification

/**
 * Keys in insertion order with their values; a position in [keyList] is the position
 * [valueAt] reads.
 */
internal class IndexedMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    val keyList: List<K>
        get() = map.keys.toList()

    operator fun set(key: K, value: V) {
        map[key] = value
    }

    fun isEmpty(): Boolean = map.isEmpty()

    fun valueAt(index: Int): V = map.values.elementAt(index)
}

/** A list that its holder does not change. */
internal interface ReadOnlyList<out E> : List<E>

internal class ReadOnlyListWrapper<E>(list: List<E>) : ReadOnlyList<E>, List<E> by list
