package app.idmap;

import java.util.Map;

/**
 * A map between two kinds of id that also finds the key of a value, to map results keyed by the
 * value back to the key.
 */
public interface IdNameMap<K, V> extends Map<K, V> {
    // The key put with this value, or null.
    K getKey(V value);
}
