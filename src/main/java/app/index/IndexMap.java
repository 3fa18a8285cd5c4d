package app.index;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of a map whose iteration order is the list order, such as message indexes by
 * id. Lookups and iteration go to the wrapped map.
 */
public final class IndexMap<K, V> extends AbstractMap<K, V> {
    public static final IndexMap EMPTY = new IndexMap(Collections.emptyMap());

    public final Map<K, V> map;

    public IndexMap(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(this.map).entrySet();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return this.map.get(key);
    }
}
