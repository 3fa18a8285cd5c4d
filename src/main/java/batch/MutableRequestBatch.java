package batch;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * A RequestBatch that is filled by put; later puts of the same request replace its status and
 * keep its first position.
 */
public final class MutableRequestBatch<K, V> extends RequestBatch<K, V> {
    public MutableRequestBatch() {
        this(new LinkedMap<>());
    }

    public MutableRequestBatch(LinkedMap<K, V> storage) {
        super(storage);
    }

    @Override
    public V put(K key, V value) {
        return this.storage.put(key, value);
    }
}
