package app.ordered;

import app.iteration.DelegatingIterator;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map whose order is the list keys: put appends a new key, insert places a key at an index.
 * Its entries and values are read in that order through a DelegatingIterator over keys.
 */
public final class OrderedMap<K, V> extends AbstractMap<K, V> implements ReadableOrderedMap<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    private final HashMap<K, V> values = new HashMap<>();

    @Override
    public V get(Object key) {
        return values.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    @Override
    public int size() {
        return keys.size();
    }

    /** A key already present keeps its place and takes the new value. */
    @Override
    public V put(K key, V value) {
        if (!values.containsKey(key)) {
            keys.add(key);
        }
        return values.put(key, value);
    }

    /** The key's place in the order, or -1 when it is absent. */
    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /** Removes the entry at index in the order and returns its value. */
    public V removeAt(int index) {
        return values.remove(keys.remove(index));
    }

    /** Moves or inserts key at index; an index past the end puts it last. */
    public void insert(int index, K key, V value) {
        keys.remove(key);
        keys.add(Math.min(index, keys.size()), key);
        values.put(key, value);
    }

    @Override
    public V remove(Object key) {
        if (!values.containsKey(key)) {
            return null;
        }
        keys.remove(key);
        return values.remove(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new DelegatingIterator<K, Map.Entry<K, V>>(keys.iterator(), key -> new SimpleImmutableEntry<>(key, values.get(key)));
            }

            @Override
            public int size() {
                return keys.size();
            }
        };
    }

    /** The values of map in the order of its keys. */
    public static final class ValuesView<K, V> extends AbstractCollection<V> {
        private final OrderedMap<K, V> map;

        public ValuesView(OrderedMap<K, V> map) {
            this.map = map;
        }

        @Override
        public Iterator<V> iterator() {
            return new DelegatingIterator<K, V>(map.keys.iterator(), map.values::get);
        }

        @Override
        public int size() {
            return map.size();
        }
    }
}
