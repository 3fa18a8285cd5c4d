/*
 * Holds one forwarding address as read from JSON: the email, whether it is confirmed, and an
 * optional pending request with its id, status and expiry. Moshi builds instances through the
 * annotated constructors using the generated adapters in this package. Both classes compare, hash
 * and print by their constructor values, so they behave as plain values in lists and equality
 * checks.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import tostring.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingAddress {
    public final boolean confirmed;

    public final String email;

    /**
     * May be null: the adapter leaves it null when the "request" key is absent, and equals and
     * hashCode both accept a null request.
     */
    public final Request request;

    @JsonClass(generateAdapter = true)
    public static final class Request {

        public final String id;
        /**
         * Mirrors id. It is set once in the constructor and is not part of equals, hashCode or the
         * JSON output.
         */
        public final String requestId;
        public final long expiresAt;

        public final String status;
        /**
         * Mirrors status, with the same limits as requestId.
         */
        public final String requestStatus;

        public Request(@Json(name = "id") String id, @Json(name = "status") String status, @Json(name = "expires_at") long expiresAt) {
            this.id = id;
            this.status = status;
            this.expiresAt = expiresAt;
            this.requestId = this.id;
            this.requestStatus = this.status;
        }

        public final Request copy(@Json(name = "id") String id, @Json(name = "status") String status, @Json(name = "expires_at") long expiresAt) {
            return new Request(id, status, expiresAt);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request)) {
                return false;
            }
            Request request = (Request) other;
            return Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.status, request.status) && this.expiresAt == request.expiresAt;
        }

        @Override
        public final int hashCode() {
            int hash = HashCombiner.combine(this.id.hashCode() * 31, this.status, 31);
            long expiresAt = this.expiresAt;
            // Folds the 64-bit expiry into an int the way Long.hashCode does, XORing the high 32
            // bits with the low 32 bits, so expiries that differ only in their high bits still
            // change the hash.
            return hash + ((int) (expiresAt ^ (expiresAt >>> 32)));
        }

        @Override
        public final String toString() {
            return ToStringHelper.finish(new StringBuilder("Request(id=").append(this.id).append(", status=").append(this.status).append(", expiresAt="), this.expiresAt, ")");
        }
    }

    public ForwardingAddress(@Json(name = "email") String email, @Json(name = "confirmed") boolean confirmed, @Json(name = "request") Request request) {
        this.email = email;
        this.confirmed = confirmed;
        this.request = request;
    }

    public final ForwardingAddress copy(@Json(name = "email") String email, @Json(name = "confirmed") boolean confirmed, @Json(name = "request") Request request) {
        return new ForwardingAddress(email, confirmed, request);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingAddress)) {
            return false;
        }
        ForwardingAddress forwardingAddress = (ForwardingAddress) other;
        return Intrinsics.areEqual(this.email, forwardingAddress.email) && this.confirmed == forwardingAddress.confirmed && Intrinsics.areEqual(this.request, forwardingAddress.request);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // email "a" (hash 97) with confirmed true gives (97*31 + 1231) * 31 = 131378.
        int hash = (this.email.hashCode() * 31 + (this.confirmed ? 1231 : 1237)) * 31;
        Request request = this.request;
        // A missing request adds 0, matching the null-safe comparison in equals.
        return hash + (request == null ? 0 : request.hashCode());
    }

    @Override
    public final String toString() {
        return "ForwardingAddress(email=" + this.email + ", confirmed=" + this.confirmed + ", request=" + this.request + ')';
    }
}
