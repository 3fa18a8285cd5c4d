/*
 * Immutable forwarding record with an email, a confirmation flag and three optional request
 * fields. The request fields are boxed and may be null. All five fields take part in equality and
 * hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingData {
    public final String email;
    public final boolean isConfirmed;
    /**
     * requestId, requestStatus and requestExpiresAt may each be null independently, for example a
     * confirmed address with no request in progress.
     */
    public final String requestId;
    public final Integer requestStatus;
    public final Long requestExpiresAt;

    /**
     * Values are stored as given. A null for any request field is kept as null, not replaced by a
     * default.
     */
    public ForwardingData(String email, boolean isConfirmed, String requestId, Integer requestStatus, Long requestExpiresAt) {
        this.email = email;
        this.isConfirmed = isConfirmed;
        this.requestId = requestId;
        this.requestStatus = requestStatus;
        this.requestExpiresAt = requestExpiresAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForwardingData)) return false;
        ForwardingData that = (ForwardingData) o;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (this.isConfirmed != that.isConfirmed) return false;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        // requestStatus and requestExpiresAt are boxed, so areEqual compares them with equals.
        // That way two Integer values of 200 match even when they are different objects.
        if (!Intrinsics.areEqual(this.requestStatus, that.requestStatus)) return false;
        if (!Intrinsics.areEqual(this.requestExpiresAt, that.requestExpiresAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + this.email.hashCode();
        result = 31 * result + (this.isConfirmed ? 1231 : 1237);
        // Each optional field adds 0 when null, so a record with all three request fields null
        // hashes like its email and flag alone, weighted by 31 cubed.
        result = 31 * result + (this.requestId != null ? this.requestId.hashCode() : 0);
        result = 31 * result + (this.requestStatus != null ? this.requestStatus.hashCode() : 0);
        result = 31 * result + (this.requestExpiresAt != null ? this.requestExpiresAt.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "DynamicForwardingData(" + "email=" + this.email + ", isConfirmed=" + this.isConfirmed + ", requestId=" + this.requestId + ", requestStatus=" + this.requestStatus + ", requestExpiresAt=" + this.requestExpiresAt + ')';
    }
}
