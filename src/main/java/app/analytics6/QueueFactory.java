/*
 * Builds a PriorityQueue that orders its elements with the given comparator.
 */
package app.analytics6;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class QueueFactory {
    public static PriorityQueue create(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
