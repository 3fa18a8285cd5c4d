/*
 * Stores entries as a doubly linked list of Node objects from head to tail, with size counting
 * them. iterator() registers each iterator it returns as a RemovalListener in a weak map. remove
 * notifies every registered listener before unlinking, so iterators can step around the node while
 * its links still hold. equals, hashCode and toString all walk entries through iterator(), so each
 * call registers one more iterator.
 */
package iterablemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Weak keys let an iterator that nothing references any more drop out without unregistering;
     * only the keys are read here.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    public Node<K, V> find(K k) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            // Compares with node.key.equals(k), so node keys must be non-null; the first match in
            // list order wins, and a null k matches nothing.
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }

    public V remove(K k) {
        Node<K, V> removed = find(k);
        // Absent key: nothing changes and null is returned, the same result as for a node whose
        // value is null.
        if (removed == null) {
            return null;
        }
        this.size--;
        // Listeners must run before the unlink below, because their backward and forward calls
        // read removed.prev and removed.next.
        if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener<K, V>> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().onNodeRemoved(removed);
            }
        }
        // Splices the node out: a null prev means it was head and a null next means it was tail,
        // so removing the only node empties both ends.
        Node<K, V> previous = removed.prev;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> following = removed.next;
        if (following != null) {
            following.prev = previous;
        } else {
            this.tail = previous;
        }
        removed.next = null;
        removed.prev = null;
        return removed.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap iterableMap = (IterableMap) obj;
        // Size first, then a pairwise comparison in list order, so the same entries in another
        // order are unequal.
        if (this.size != iterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator otherIterator = iterableMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> next = iterator.next();
            Object otherNext = otherIterator.next();
            if ((next == null && otherNext != null) || (next != null && !next.equals(otherNext))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    public final int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // A plain sum does not depend on order, so maps equal under the ordered equals also
            // share a hash.
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Bounded by head and tail as they are now; registration lets remove keep its position
        // valid while it is in use.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Key and value are dereferenced, so neither may be null; the list links are not
            // compared.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            // Key "a" (hash 97) and value Integer 1 (hash 1) give 97 ^ 1 = 96.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public abstract static class RemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Visits nodes from nextNode up to and including last via forward; subclasses choose which
     * link counts as forward. A null nextNode means iteration is done.
     */
    public abstract static class NodeIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> last;
        public Node<K, V> nextNode;

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        public NodeIterator(Node<K, V> node, Node<K, V> lastNode) {
            this.last = lastNode;
            this.nextNode = node;
        }

        // Keeps the iterator valid when a node it points at is removed
        @Override // iterablemap.IterableMap.RemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            // Traced on list A,B,C with nextNode B and last C: removing C moves last back to B, so
            // next() returns B and stops; removing B moves nextNode on to C. If one node is both
            // nextNode and last, both are cleared and iteration ends.
            Node<K, V> currentLast = this.last;
            if (currentLast == node && this.nextNode == node) {
                this.nextNode = null;
                this.last = null;
            }
            Node<K, V> updatedLast = this.last;
            if (updatedLast == node) {
                this.last = backward(updatedLast);
            }
            Node<K, V> pending = this.nextNode;
            if (pending == node) {
                Node<K, V> end = this.last;
                // A removed node that was the end leaves nothing to visit, so iteration stops
                // rather than passing the bound.
                this.nextNode = pending != end && end != null ? forward(pending) : null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public final Map.Entry<K, V> next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> end = this.last;
            // Advancing stops once the returned node is the end, so the final call leaves nextNode
            // null.
            this.nextNode = node != end && end != null ? forward(node) : null;
            return node;
        }
    }

    public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
        @Override // iterablemap.IterableMap.NodeIterator
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override // iterablemap.IterableMap.NodeIterator
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> node, Node<K, V> lastNode) {
            super(node, lastNode);
        }
    }

    /**
     * Mirror of AscendingIterator that walks toward head, so lastNode must be at or before the
     * start node for the bound to be reached.
     */
    public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
        @Override // iterablemap.IterableMap.NodeIterator
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override // iterablemap.IterableMap.NodeIterator
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> node, Node<K, V> lastNode) {
            super(node, lastNode);
        }
    }

    /**
     * Unbounded iterator that reads head and next links at each call; current is the node last
     * returned, and atStart means none has been returned yet.
     */
    public final class ForwardIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public boolean atStart = true;
        public Node<K, V> current;

        @Override // iterablemap.IterableMap.RemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            // Steps back so that the following next() yields the removed node's successor.
            // Example: with list A,B and current A, removing A gives current null and atStart
            // true, so hasNext then checks head, which is B.
            if (node == this.current) {
                Node<K, V> previous = node.prev;
                this.current = previous;
                this.atStart = previous == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.atStart) {
                return IterableMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return (node == null || node.next == null) ? false : true;
        }

        @Override // java.util.Iterator
        public final Map.Entry<K, V> next() {
            if (this.atStart) {
                this.atStart = false;
                this.current = IterableMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }
}
