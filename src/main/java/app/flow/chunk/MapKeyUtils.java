/*
 * Moves a value from one key to another in a copy of a map, optionally transforming the value on
 * the way.
 */
package app.flow.chunk;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class MapKeyUtils {

    public static final <V> Map<Long, V> renameKey(Map $this$renameKey, Long oldKey, Long newKey, Function1 transform) {
        Object value = $this$renameKey.get(oldKey);
        if (value == null) {
            // An absent key, or one mapped to null, returns the very same map, without a copy or a
            // call to transform.
            return $this$renameKey;
        }
        HashMap map = new HashMap($this$renameKey);
        HashMap $this$renameKey_u24lambda_u242 = map;
        $this$renameKey_u24lambda_u242.remove(oldKey);
        if (transform != null) {
            value = transform.invoke(value);
        }
        // Any value already under newKey is overwritten, and the copy is a HashMap, so the
        // source's order is not kept.
        $this$renameKey_u24lambda_u242.put(newKey, value);
        return $this$renameKey_u24lambda_u242;
    }

    // renameKey under the name the draft attachment handlers call, for their token maps.
    public static final Map replaceKey(Map $this$replaceKey, Long oldKey, Long newKey, Function1 transform) {
        return renameKey($this$replaceKey, oldKey, newKey, transform);
    }
}
