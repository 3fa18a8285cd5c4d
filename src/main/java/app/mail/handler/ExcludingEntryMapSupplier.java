/*
 * Lazily builds a copy of a MessagesFlagsChanged's per-message dynamic-data map with the excluded
 * message ids removed. It preserves the source's iteration order and returns null when the source
 * has no map.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;

public final class ExcludingEntryMapSupplier implements kotlin.jvm.functions.Function0<Map<Long, ? extends MessageDynamicData>> {

    /**
     * The map is read when invoke runs, not when the supplier is constructed.
     */
    public final MessagesFlagsChanged source;
    public final Set<Long> excludedIds;

    public ExcludingEntryMapSupplier(MessagesFlagsChanged source, Set<Long> excludedIds) {
        this.source = source;
        this.excludedIds = excludedIds;
    }

    @Override
    public final Map<Long, ? extends MessageDynamicData> invoke() {
        Map<Long, ? extends MessageDynamicData> sourceMap = source.messageDynamicDataMap;
        if (sourceMap == null) {
            return null;
        }
        // A fresh LinkedHashMap is returned on each call, so the source map is never modified.
        Map<Long, MessageDynamicData> result = new LinkedHashMap<>();
        for (Map.Entry<Long, ? extends MessageDynamicData> entry : sourceMap.entrySet()) {
            if (!excludedIds.contains(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
