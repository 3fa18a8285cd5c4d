/*
 * Wraps a raw PriorityQueue ordered by the given comparator, with an initial capacity of 16, and
 * reports whether it holds any elements.
 */
package app.callbacks2;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class OrderedQueue<T> implements EmptyCheckable<T, T> {
    public final PriorityQueue queue;

    public OrderedQueue(Comparator<T> comparator) {
        this.queue = new PriorityQueue(16, comparator);
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
