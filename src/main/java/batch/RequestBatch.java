package batch;

import org.apache.commons.collections4.map.LinkedMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Read-only map of user requests to their statuses, in insertion order (the resolver relies on
 * the leading run of Sent requests). Wraps the storage map; MutableRequestBatch adds put.
 */
public class RequestBatch<K, V> extends AbstractMap<K, V> {
    public final LinkedMap<K, V> storage;

    public RequestBatch(LinkedMap<K, V> storage) {
        this.storage = storage;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.storage.entrySet();
    }

    @Override
    public int size() {
        return this.storage.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.storage.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return this.storage.get(key);
    }
}
