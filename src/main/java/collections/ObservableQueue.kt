/*
 * Forwards every Queue member to the wrapped queue and adds a notification to the mutating ones:
 * add, remove() and clear notify each time they return, while offer, poll, remove(element) and the
 * bulk calls notify only when the wrapped queue reports a change.
 */
package collections

import java.util.Queue

// A queue that calls onChange after each change of its elements.
class ObservableQueue<E>(private val queue: Queue<E>, private val onChange: () -> Unit) : Queue<E> by queue {

    override fun add(element: E): Boolean = queue.add(element).also { onChange() }

    override fun offer(element: E): Boolean = queue.offer(element).also { if (it) onChange() }

    override fun remove(): E = queue.remove().also { onChange() }

    override fun poll(): E? = queue.poll().also { if (it != null) onChange() }

    override fun addAll(elements: Collection<E>): Boolean = queue.addAll(elements).also { if (it) onChange() }

    override fun remove(element: E): Boolean = queue.remove(element).also { if (it) onChange() }

    override fun removeAll(elements: Collection<E>): Boolean = queue.removeAll(elements.toSet()).also { if (it) onChange() }

    override fun retainAll(elements: Collection<E>): Boolean = queue.retainAll(elements.toSet()).also { if (it) onChange() }

    /**
     * Notifies even when the queue was already empty.
     */
    override fun clear() {
        queue.clear()
        onChange()
    }
}
