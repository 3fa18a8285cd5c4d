/*
 * Function0 that copies the first limit.element entries of the map into a new LinkedHashMap, in
 * the map's iteration order.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class TakeFirstEntriesSupplier implements Function0 {
    public final Map map;
    public final Ref.IntRef limit;

    public TakeFirstEntriesSupplier(Map map, Ref.IntRef counter) {
        this.map = map;
        this.limit = counter;
    }

    @Override
    public final Object invoke() {
        Map linkedHashMap = new LinkedHashMap<>();
        Iterator it2 = this.map.entrySet().iterator();
        // The limit is read each time invoke runs, not when the object is built. A count larger
        // than the map's size makes next throw NoSuchElementException, and zero or a negative
        // count gives an empty map.
        int count = this.limit.element;
        for (int i = 0; i < count; i++) {
            Map.Entry entry = (Map.Entry) it2.next();
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        return linkedHashMap;
    }
}
