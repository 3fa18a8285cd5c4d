package cache;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A map over a backing map: a key it does not hold yet is worked out by the function on first
 * get and kept in the backing map, so later reads return the same value.
 */
public final class ComputingMap<K, V> extends AbstractMap<K, V> {
    public final Map<K, V> map;
    public final Function<? super K, ? extends V> compute;

    public ComputingMap(Map<K, V> map, Function<? super K, ? extends V> compute) {
        this.map = map;
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return this.map.computeIfAbsent((K) key, this.compute);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.map.entrySet();
    }
}
