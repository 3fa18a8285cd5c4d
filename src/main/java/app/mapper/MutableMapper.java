package app.mapper;

import app.idmap.IdNameMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view of the IdNameMap in delegate: lookups go to it, and it can be swapped, but the
 * view itself takes no put.
 */
public class MutableMapper<K, V> extends AbstractMap<K, V> implements IdNameMap<K, V> {
    public IdNameMap<K, V> delegate;

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }

    @Override
    public K getKey(V value) {
        return delegate.getKey(value);
    }
}
