package sets

/**
 * The union of two sets, read through: elements of second that first holds count once.
 */
class MergedSet<E>(val first: Set<E>, val second: Set<E>) : AbstractSet<E>() {
    override val size: Int
        get() = first.size + second.count { it !in first }

    override fun contains(element: E): Boolean = element in first || element in second

    override fun iterator(): Iterator<E> =
        (first.asSequence() + second.asSequence().filter { it !in first }).iterator()
}
