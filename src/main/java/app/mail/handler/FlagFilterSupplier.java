/*
 * On each call, supplies the request's thread-to-message-count entries restricted to the thread
 * ids in threadIds, in the request map's iteration order. Returns null when the request carries no
 * such map, and an empty map when no thread matches.
 */
package app.mail.handler;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class FlagFilterSupplier implements Function0 {

    public final MessageChangeFlagsUserRequest request;

    public final Set threadIds;

    public FlagFilterSupplier(MessageChangeFlagsUserRequest request, Set set) {
        this.request = request;
        this.threadIds = set;
    }

    @Override
    public final Object invoke() {
        Map<Long, Long> threadIdMessageCountMap = request.arguments.threadIdMessageCountMap;
        if (threadIdMessageCountMap != null) {
            AbstractMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : threadIdMessageCountMap.entrySet()) {
                // Keys are compared as boxed Longs, so threadIds must hold Long values to match.
                Long key = ((Number) entry.getKey()).longValue();
                if (threadIds.contains(key)) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            return filtered;
        }
        return null;
    }
}
