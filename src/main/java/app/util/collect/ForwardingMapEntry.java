/*
 * Wraps another Map.Entry and passes key, value, equality, hashing and string form straight
 * through to it, so the wrapper matches its entry; setValue is left for subclasses to supply.
 */
package app.util.collect;

import java.util.Objects;

import java.util.Map;

public abstract class ForwardingMapEntry<K, V> implements java.util.Map.Entry<K, V> {

    public final Map.Entry<K, V> entry;

    public ForwardingMapEntry(Map.Entry<K, V> entry) {
        // Rejects null up front, so every later call can delegate without a check.
        this.entry = Objects.requireNonNull(entry, "entry");
    }

    @Override
    public final boolean equals(Object object) {
        return (object == this) || entry.equals(object);
    }

    @Override
    public final K getKey() {
        return entry.getKey();
    }

    @Override
    public final V getValue() {
        return entry.getValue();
    }

    @Override
    public final int hashCode() {
        return entry.hashCode();
    }

    @Override
    public final String toString() {
        return entry.toString();
    }
}
