package batch

/**
 * A set that takes elements only while it holds fewer than capacity; later ones are dropped.
 */
class LimitedSet<E>(val capacity: Int) : AbstractMutableSet<E>() {
    val elements = LinkedHashSet<E>()

    override val size: Int
        get() = elements.size

    override fun iterator(): MutableIterator<E> = elements.iterator()

    override fun add(element: E): Boolean =
        if (elements.size < capacity) elements.add(element) else false

    companion object {
        fun <E> from(capacity: Int, source: Collection<E>): LimitedSet<E> =
            LimitedSet<E>(capacity).apply { addAll(source) }
    }
}
