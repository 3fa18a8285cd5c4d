/*
 * Builds, when invoked, a copy of the flag-change request's message content id map that leaves out
 * every message id found in excludedIds, keeping the original iteration order. A null map yields
 * null.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class ExcludedFlagsFilter implements kotlin.jvm.functions.Function0 {

    public final MessageChangeFlagsUserRequest request;

    public final Set excludedIds;

    public ExcludedFlagsFilter(MessageChangeFlagsUserRequest request, Set excludedIds) {
        super();
        this.request = request;
        this.excludedIds = excludedIds;
    }

    @Override
    public Object invoke() {
        Map messages = this.request.arguments.messageContentIdMap;
        Object retained = null;
        if (messages != null) {
            Map kept = new LinkedHashMap();
            Iterator it = messages.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Keys are read as numbers and boxed to Long before the lookup, so excludedIds
                // must hold Long values to match. For example, {1=a, 2=b} with excludedIds {2}
                // gives {1=a}.
                long longValue = ((Number) entry.getKey()).longValue();
                if (!excludedIds.contains(Long.valueOf(longValue))) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }
            retained = kept;
        }
        return retained;
    }
}
