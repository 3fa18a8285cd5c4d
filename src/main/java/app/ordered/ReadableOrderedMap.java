package app.ordered;

import java.util.Map;

/** A map read in the order of its keys. */
public interface ReadableOrderedMap<K, V> extends Map<K, V> {
}
