package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map that keeps its keys in a list: put appends a new key at the end, putAt places a key at an
 * index, and index 0 holds the oldest key. A key stands in keys once at most.
 */
public final class OrderedMap<K, V> {
    public final List<K> keys = new ArrayList<>();
    private final HashMap<K, V> values = new HashMap<>();

    public V get(Object key) {
        return values.get(key);
    }

    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** A key already present keeps its place and takes the new value. */
    public void put(K key, V value) {
        if (!values.containsKey(key)) {
            keys.add(key);
        }
        values.put(key, value);
    }

    /**
     * Moves or inserts key at index; an index past the end, such as size() for a key already
     * present, puts it last.
     */
    public void putAt(int index, K key, V value) {
        keys.remove(key);
        keys.add(Math.min(index, keys.size()), key);
        values.put(key, value);
    }

    public V remove(Object key) {
        if (!values.containsKey(key)) {
            return null;
        }
        keys.remove(key);
        return values.remove(key);
    }

    public V removeAt(int index) {
        return values.remove(keys.remove(index));
    }
}
