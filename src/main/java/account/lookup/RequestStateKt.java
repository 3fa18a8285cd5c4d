/*
 * Sets a new request's starting status from its type. Ordinals 9 and 10 start as Pending with no
 * postponement, which SendStateKt maps to OutboxStatus.PENDING; every other type starts as
 * Created.
 */
package account.lookup;

import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class RequestStateKt {
    public static final RequestStatus toRequestState(UserRequest.RequestType requestType) {
        int ordinal = requestType.ordinal();
        return (ordinal == 9 || ordinal == 10) ? new RequestStatus.Pending(null) : RequestStatus.Created.INSTANCE;
    }
}
