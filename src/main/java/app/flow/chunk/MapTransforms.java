package app.flow.chunk;

import app.ordered.OrderedMap;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapTransforms {

    /**
     * Keeps each key, in order, with the transform applied to its entry (see
     * MapEntryUtils.associateEntries). The source map is not modified.
     */
    public static final <K, V, R> OrderedMap<K, R> mapValues(OrderedMap<? extends K, V> map, Function1<? super Map.Entry<? extends K, ? extends V>, ? extends R> transform) {
        return MapEntryUtils.associateEntries(map, transform);
    }
}
