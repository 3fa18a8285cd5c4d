/*
 * Live key Set over an OrderedTreeMap: size, contains, remove and clear act on the map itself, and
 * iteration uses a TickSource over the same map. Removing a key through the view therefore removes
 * the whole entry from the map.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView<K, V> extends AbstractSet<K> {
    public final OrderedTreeMap map;

    public KeySetView(OrderedTreeMap map) {
        this.map = map;
    }

    @Override
    public final Iterator<K> iterator() {
        return new TickSource(this.map);
    }

    @Override
    public final int size() {
        // Reads the map's size field directly, so the count follows every change made to the map.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedTreeMap target = this.map;
        HashNode<K, V> n = null;
        if (obj != null) {
            // Null keys are never looked up, and a ClassCastException from find is swallowed, so
            // both cases return false instead of throwing.
            try {
                n = (HashNode<K, V>) target.find(obj, false);
            } catch (ClassCastException e) {
            }
        }
        if (n != null) {
            // Only a node that was found is unlinked; the return value reports whether anything
            // was removed.
            target.removeInternal(n, true);
        }
        return n != null;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
