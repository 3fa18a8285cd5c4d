package app.util.collect;

import app.util.immutable.Immutable;

/** An entry that does not support {@link #setValue}. */
public final class ImmutableEntry<K, V> extends AbstractKeyValueEntry<K, V> implements Immutable {

    /**
     * Creates an entry with the specified key and value.
     *
     * @param key   the key to be associated with this entry
     * @param value the value to be associated with this entry
     */
    public ImmutableEntry(K key, V value) {
        super(key, value);
    }

    @Override
    public final V setValue(V value) {
        // Always throws, so key and value stay as constructed.
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
