/*
 * Holds a forwarding address, whether it is confirmed, and the id, status and expiry of its
 * request. Equality, hashing and text form cover all five fields in declaration order.
 */
package app.preload;

import kotlin.jvm.internal.Intrinsics;

import format.ObjectToStringHelper;

public final class PreloadForwardingData {
    public final String email;
    public final boolean isConfirmed;
    public final String requestId;
    public final String requestStatus;
    /**
     * Boxed so the expiry can be null. Two null expiries are equal, and a null expiry hashes as 0.
     */
    public final Long requestExpiresAt;

    public PreloadForwardingData(String email, boolean isConfirmed, String requestId, String requestStatus, Long requestExpiresAt) {
        this.email = email;
        this.isConfirmed = isConfirmed;
        this.requestId = requestId;
        this.requestStatus = requestStatus;
        this.requestExpiresAt = requestExpiresAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadForwardingData)) return false;

        PreloadForwardingData that = (PreloadForwardingData) o;

        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (isConfirmed != that.isConfirmed) return false;
        if (!Intrinsics.areEqual(requestId, that.requestId)) return false;
        if (!Intrinsics.areEqual(requestStatus, that.requestStatus)) return false;
        if (!Intrinsics.areEqual(requestExpiresAt, that.requestExpiresAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // email is dereferenced without a null check, so hashCode needs a non-null email, though
        // equals would accept two null emails as equal.
        int result = email.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps this
        // primitive flag consistent with boxed hashing.
        result = 31 * result + (isConfirmed ? 1231 : 1237);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (requestStatus != null ? requestStatus.hashCode() : 0);
        result = 31 * result + (requestExpiresAt != null ? requestExpiresAt.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // finish appends the expiry value and the closing parenthesis after the builder's last
        // label.
        return ObjectToStringHelper.finish(new StringBuilder()
                .append("PreloadForwardingData(email=")
                .append(email)
                .append(", isConfirmed=")
                .append(isConfirmed)
                .append(", requestId=")
                .append(requestId)
                .append(", requestStatus=")
                .append(requestStatus)
                .append(", requestExpiresAt="), requestExpiresAt, ")");
    }
}
