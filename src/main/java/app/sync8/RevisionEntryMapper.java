/*
 * Turns one map entry of request to revision into a Pair of that request and the RequestStatus
 * stored for the revision in the given revisions map.
 */
package app.sync8;

import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.request.model.RequestStatus;

public final class RevisionEntryMapper implements kotlin.jvm.functions.Function1 {

    public final Map<Long, RequestStatus> revisions;

    public RevisionEntryMapper(Map<Long, RequestStatus> revisions) {
        this.revisions = revisions;
    }

    @Override
    public final Object invoke(Object o) {
        final Map.Entry entry = (Map.Entry) o;
        final UserRequest userRequest = (UserRequest) entry.getKey();
        // Kotlin's MapsKt.getValue throws NoSuchElementException when the revision has no status
        // in the map, so every revision in the entries must be a key of revisions.
        final Object info = kotlin.collections.MapsKt.getValue(revisions, (Long) entry.getValue());
        return new kotlin.Pair<>(userRequest, info);
    }
}
