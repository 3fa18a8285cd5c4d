package multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map that holds several values per key.
 */
public final class ColorFlowMap<K, V> {
    public final Map<K, Set<V>> map = new HashMap<>();

    public final boolean put(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new LinkedHashSet<>();
            map.put(key, values);
        }
        return values.add(value);
    }

    public final boolean containsEntry(Object key, Object value) {
        Set<V> values = map.get(key);
        return values != null && values.contains(value);
    }

    // The values of key; an empty collection when key has none.
    public final Collection<V> get(K key) {
        Set<V> values = map.get(key);
        return values != null ? values : Collections.emptySet();
    }
}
