/*
 * Lazily keeps the entries of the change's messageContentIdMap whose message id is in ids, in the
 * map's own iteration order. It returns null when the change has no such map, and an empty map
 * when no key matches.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.draft.MessagesFlagsChanged;

public final class ContainedEntriesSupplier implements kotlin.jvm.functions.Function0 {
    public final MessagesFlagsChanged messageData;
    public final Set ids;

    public ContainedEntriesSupplier(MessagesFlagsChanged messageData, Set ids) {
        this.messageData = messageData;
        this.ids = ids;
    }

    @Override
    public final Object invoke() {
        Map<Long, Long> m = messageData.messageContentIdMap;
        Map r = null;
        if (m != null) {
            r = new LinkedHashMap();
            for (Map.Entry<Long, Long> entry : m.entrySet()) {
                long key = ((Number) entry.getKey()).longValue();
                if (ids.contains(key)) {
                    r.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return r;
    }
}
