/*
 * Swaps IterableMap's linear find for a HashMap lookup from key to node.
 */
package iterablemap;

import java.util.HashMap;

public final class HashIterableMap<K, V> extends IterableMap<K, V> {
    public final HashMap<K, Node<K, V>> map = new HashMap<>();

    @Override // iterablemap.IterableMap
    public final Node<K, V> find(K k) {
        return this.map.get(k);
    }

    @Override // iterablemap.IterableMap
    public final V remove(K k) {
        V v = super.remove(k);
        // Dropped only after super.remove, which locates the node through find and so through this
        // map; removing the entry first would leave the node linked.
        this.map.remove(k);
        return v;
    }
}
