/*
 * A request body pairing an address with a confirmation code, serialized under the keys address
 * and confirmation_code. It is exposed as a Pair whose two parts are both this body. Equality and
 * hashing cover both strings and ignore the self-referencing fields.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingConfirmWithCodeBody implements Pair {

    public final String address;

    public final String confirmationCode;

    // Both parts of the pair refer to this body; transient keeps them out of the JSON.
    public final transient ForwardingConfirmWithCodeBody first;

    public final transient ForwardingConfirmWithCodeBody second;

    public ForwardingConfirmWithCodeBody(@Json(name = "address") String address, @Json(name = "confirmation_code") String confirmationCode) {
        this.address = address;
        this.confirmationCode = confirmationCode;
        this.first = this;
        this.second = this;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final Object second() {
        return this.second;
    }

    /**
     * copy returns a fresh body whose pair parts refer to the copy itself.
     */
    public final ForwardingConfirmWithCodeBody copy(@Json(name = "address") String address, @Json(name = "confirmation_code") String confirmationCode) {
        return new ForwardingConfirmWithCodeBody(address, confirmationCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both address and confirmationCode must match; Intrinsics.areEqual compares them
        // null-safely.
        return (other instanceof ForwardingConfirmWithCodeBody) && Intrinsics.areEqual(this.address, ((ForwardingConfirmWithCodeBody) other).address) && Intrinsics.areEqual(this.confirmationCode, ((ForwardingConfirmWithCodeBody) other).confirmationCode);
    }

    @Override
    public final String toString() {
        // The printed form includes the confirmation code in full.
        return ArgumentAppender.finish(new StringBuilder("ForwardingConfirmWithCodeBody(address=").append(this.address).append(", confirmationCode="), this.confirmationCode, ")");
    }

    @Override
    public final int hashCode() {
        // The standard multiply-by-31 combination: for example, address "a" (97) and code "b" (98)
        // give 97*31 + 98 = 3105.
        return (this.address.hashCode() * 31) + this.confirmationCode.hashCode();
    }
}
