/*
 * Builds a new OrderedMap with the same keys, each mapped to transform applied to its whole entry,
 * visiting entries in entrySet order; the source map is not changed.
 */
package app.flow.chunk;

import app.ordered.OrderedMap;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapEntryUtils {

    public static final <K, V, R> OrderedMap<K, R> associateEntries(OrderedMap<? extends K, V> $this$associateEntries, Function1<? super Map.Entry<? extends K, ? extends V>, ? extends R> transform) {
        OrderedMap destination$iv$iv = new OrderedMap();
        for (Object element$iv$iv : $this$associateEntries.entrySet()) {
            destination$iv$iv.put(((Map.Entry) element$iv$iv).getKey(), ((Function1) transform).invoke(element$iv$iv));
        }
        return destination$iv$iv;
    }
}
