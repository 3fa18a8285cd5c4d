package app.collection.map;

import app.idmap.IdNameMap;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map in insertion order that also finds the key of a value (getKey). The veltenor caches hold one:
 * put caches a value under its key, and register keeps a value that its holder has let go of.
 */
public class MapMapper<K, V> extends AbstractMap<K, V> implements IdNameMap<K, V> {
    public final Map<K, V> entries = new LinkedHashMap<>();
    private final Map<V, K> keys = new HashMap<>();
    private final Set<Object> registered = new LinkedHashSet<>();

    public MapMapper() {
    }

    public MapMapper(Map<? extends K, ? extends V> map) {
        putAll(map);
    }

    @Override
    public V put(K key, V value) {
        V old = entries.put(key, value);
        if (old != null) {
            keys.remove(old);
        }
        keys.put(value, key);
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = entries.remove(key);
        keys.remove(old);
        return old;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public K getKey(V value) {
        return keys.get(value);
    }

    public void register(Object value) {
        registered.add(value);
    }
}
