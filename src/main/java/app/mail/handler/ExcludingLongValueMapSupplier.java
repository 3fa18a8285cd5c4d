/*
 * Lazily builds a copy of a MessagesFlagsChanged's message-to-content-id map without the excluded
 * ids. It keeps the source order and yields null when the source map is null.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.draft.MessagesFlagsChanged;

public final class ExcludingLongValueMapSupplier implements kotlin.jvm.functions.Function0<Map<Long, Long>> {

    public final MessagesFlagsChanged source;
    public final Set<Long> excludedIds;

    public ExcludingLongValueMapSupplier(MessagesFlagsChanged source, Set<Long> excludedIds) {
        this.source = source;
        this.excludedIds = excludedIds;
    }

    @Override
    public final Map<Long, Long> invoke() {
        Map<Long, Long> sourceMap = source.messageContentIdMap;
        if (sourceMap == null) {
            return null;
        }
        // Each call returns a new LinkedHashMap and leaves the source map as it was.
        Map<Long, Long> result = new LinkedHashMap<>();
        for (Map.Entry<Long, Long> entry : sourceMap.entrySet()) {
            if (!excludedIds.contains(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
