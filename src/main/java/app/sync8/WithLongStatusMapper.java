/*
 * Maps a (request, status) entry to a pair of the same request and a new RequestStatus.Pending
 * built from the stored $fileId, so the entry's own status is dropped.
 */
package app.sync8;

import java.util.Map;

import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class WithLongStatusMapper implements kotlin.jvm.functions.Function1 {
    public final long $fileId;

    public WithLongStatusMapper(long fileId) {
        this.$fileId = fileId;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return new kotlin.Pair((UserRequest) entry.getKey(), new RequestStatus.Pending(this.$fileId));
    }
}
