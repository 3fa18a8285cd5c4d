/*
 * Pairs a user request with its RequestStatus. copy swaps in a different request while keeping the
 * holder's status, and equality and hashing cover both fields.
 */
package app.request.model;

import net.calrarex.mail.data.mail.userrequest.UserRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHolder {
    public final UserRequest<?, ?, ?> userRequest;
    public final RequestStatus status;

    public RequestHolder(UserRequest<?, ?, ?> userRequest, RequestStatus status) {
        this.userRequest = userRequest;
        this.status = status;
    }

    /**
     * Returns a new holder rather than changing the given one, which keeps its old request; only
     * the status is carried over.
     */
    public static RequestHolder copy(RequestHolder holder, UserRequest<?, ?, ?> userRequest) {
        return new RequestHolder(userRequest, holder.status);
    }

    /** The same copy under the name the request mergers call. */
    public static RequestHolder withUserRequest(RequestHolder holder, UserRequest<?, ?, ?> userRequest) {
        return copy(holder, userRequest);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestHolder)) {
            return false;
        }
        RequestHolder requestHolder = (RequestHolder) other;
        if (!Intrinsics.areEqual(userRequest, requestHolder.userRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, requestHolder.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Status hash plus 31 times the request hash; unlike equals, a null request or status
        // throws NullPointerException here.
        return status.hashCode() + (userRequest.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "UserRequestHolder(userRequest=" + userRequest + ", status=" + status + ")";
    }
}
