/*
 * Lazily copies the request's messageDynamicDataMap, leaving out every entry whose message id is
 * in ids and keeping iteration order. A missing map yields null. A map whose keys are all in ids
 * yields an empty map rather than null. This is the opposite filter to ContainedEntriesSupplier's,
 * applied to request data instead of change data.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class RemainingEntriesSupplier implements kotlin.jvm.functions.Function0 {
    public final MessageChangeFlagsUserRequest request;
    public final Set ids;
    public RemainingEntriesSupplier(MessageChangeFlagsUserRequest request, Set ids) {
        this.request = request;
        this.ids = ids;
    }

    @Override
    public final Object invoke() {
        final Map<Long, MessageDynamicData> map = request.arguments.messageDynamicDataMap;
        Map output = null;
        if (map != null) {
            Map destination = new LinkedHashMap();
            for (Map.Entry element : map.entrySet()) {
                long key = ((Number) element.getKey()).longValue();
                boolean shouldInclude = false;
                if (!ids.contains(key)) {
                    shouldInclude = true;
                }
                if (shouldInclude) {
                    destination.put(element.getKey(), element.getValue());
                }
            }
            output = destination;
        }
        return output;
    }
}
