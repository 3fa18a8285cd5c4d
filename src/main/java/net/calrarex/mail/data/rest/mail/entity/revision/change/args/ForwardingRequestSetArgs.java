/*
 * Pairs an email with a ForwardingAddress.Request in an immutable value used as the arguments of a
 * request-set change. Equality, hash and text form all cover both fields, and Moshi maps it to
 * JSON through the generated adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingAddress;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingRequestSetArgs {

    public final String email;
    public final ForwardingAddress.Request request;

    public ForwardingRequestSetArgs(@Json(name = "email") String email,
                                    @Json(name = "request") ForwardingAddress.Request request) {
        this.email = email;
        this.request = request;
    }

    @Override
    public final String toString() {
        // Plain concatenation is used here, so the request's own toString supplies that part of
        // the text.
        return "ForwardingRequestSetArgs(email=" + email + ", request=" + request + ")";
    }

    public final ForwardingRequestSetArgs copy(@Json(name = "email") String email,
                                               @Json(name = "request") ForwardingAddress.Request request) {
        // Returns a new instance, and the request object passed in is shared rather than cloned.
        return new ForwardingRequestSetArgs(email, request);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingRequestSetArgs)) {
            return false;
        }

        ForwardingRequestSetArgs args = (ForwardingRequestSetArgs) other;
        // Both fields are compared with Kotlin's null-tolerant areEqual, so request equality
        // depends on ForwardingAddress.Request's equals.
        return Intrinsics.areEqual(email, args.email)
                && Intrinsics.areEqual(request, args.request);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as email*31 + request, so email hash 2 and request hash 3 give
        // 65. Both fields must be non-null, which the adapter enforces.
        return email.hashCode() * 31 + request.hashCode();
    }

}
