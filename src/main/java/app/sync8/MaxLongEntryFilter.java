/*
 * Predicate over (request, status) map entries that yields true only for a Pending status whose
 * postponedUntil is present and equals Long.MAX_VALUE; a null postponedUntil, any other value, or
 * any non-Pending status yields false.
 */
package app.sync8;

import java.util.HashSet;
import java.util.Map;

import account.lookup.SendStateKt;
import app.request.model.RequestStatus;

public final class MaxLongEntryFilter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        RequestStatus requestStatus = (RequestStatus) entry.getValue();
        HashSet requestSet = SendStateKt.sentinelIds;
        Long postponedUntil;
        return Boolean.valueOf((requestStatus instanceof RequestStatus.Pending) && (postponedUntil = ((RequestStatus.Pending) requestStatus).postponedUntil) != null && postponedUntil.longValue() == Long.MAX_VALUE);
    }
}
