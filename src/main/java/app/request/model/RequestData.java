/*
 * Immutable value holding one user request's id, type, marker, time, argument string and
 * RequestStatus. Equality checks every field: the type by reference, and the strings and status
 * through null-tolerant comparisons. hashCode combines the same fields with the usual 31
 * multiplier.
 */
package app.request.model;

import net.calrarex.mail.data.mail.userrequest.UserRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RequestData {
    public final long requestId;
    public final UserRequest.RequestType type;
    public final String marker;
    public final long time;
    public final String arguments;
    public final RequestStatus status;

    public RequestData(
            long requestId,
            UserRequest.RequestType type,
            String marker,
            long time,
            String arguments,
            RequestStatus status
    ) {
        this.requestId = requestId;
        this.type = type;
        this.marker = marker;
        this.time = time;
        this.arguments = arguments;
        this.status = status;
    }

    public final String getArguments() {
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestData)) {
            return false;
        }
        RequestData requestData = (RequestData) other;
        if (requestId != requestData.requestId) {
            return false;
        }
        if (type != requestData.type) {
            return false;
        }
        if (!Intrinsics.areEqual(marker, requestData.marker)) {
            return false;
        }
        if (time != requestData.time) {
            return false;
        }
        if (!Intrinsics.areEqual(arguments, requestData.arguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, requestData.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long field is folded with its high word XORed into its low word before mixing.
        int hashCode = (int) (requestId ^ requestId >>> 32);
        hashCode = hashCode * 31 + type.hashCode();
        // Unlike equals, the hash calls hashCode on type, marker, arguments and status directly,
        // so a null in any of them throws NullPointerException here.
        hashCode = hashCode * 31 + marker.hashCode();
        hashCode = hashCode * 31 + (int) (time ^ time >>> 32);
        hashCode = hashCode * 31 + arguments.hashCode();
        return hashCode * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is UserRequestData rather than the class name.
        return "UserRequestData(id=" + requestId + ", type=" + type + ", marker=" + marker + ", time=" + time
                + ", arguments=" + arguments + ", status=" + status + ")";
    }
}
