/*
 * Looks up a map by a long key boxed to Long, so entries under Integer keys never match.
 */
package app.account;

import java.util.Map;

public final class MapLookup {
    public static <V> V getByLongKey(long key, Map<?, ? extends V> map) {
        return map.get(key);
    }
}
