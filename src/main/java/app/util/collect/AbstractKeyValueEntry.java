package app.util.collect;

import java.util.Objects;

import java.util.Map;

/** An implementation of the {@link Map.Entry} interface. */
public abstract class AbstractKeyValueEntry<K, V> extends AbstractEntry implements Map.Entry<K, V> {

    /** Creates an entry with the specified key and value, stored in the superclass fields. */
    public AbstractKeyValueEntry(K key, V value) {
        // key and value are stored in the superclass fields, assigned after its constructor runs
        // with 0.
        super(0);
        this.key = key;
        this.value = value;
    }

    /**
     * Equal to any Map.Entry with equal key and value, whatever its class. Null keys and values
     * match null.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
        return Objects.equals(this.key, that.getKey())
                && Objects.equals(this.getValue(), that.getValue());
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0. Key hash 6 and value hash 3
        // give 5, and equal hashes give 0.
        return (key == null ? 0 : key.hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
    }
}
