/*
 * A request body carrying a single address, serialized by Moshi as an object with one "address"
 * key. It also serves as a Pair whose first and second are both the body itself. Equality, hashing
 * and printing depend on address alone.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingConfirmRequestBody implements Pair {

    public final String address;

    // Both parts of the pair refer to this body; transient keeps them out of the JSON.
    public final transient ForwardingConfirmRequestBody first;

    public final transient ForwardingConfirmRequestBody second;

    public ForwardingConfirmRequestBody(@Json(name = "address") String address) {
        this.address = address;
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
     * copy builds a new body, so the new instance's first and second point to the copy, not to the
     * original.
     */
    public final ForwardingConfirmRequestBody copy(@Json(name = "address") String address) {
        return new ForwardingConfirmRequestBody(address);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ForwardingConfirmRequestBody) && Intrinsics.areEqual(this.address, ((ForwardingConfirmRequestBody) other).address);
    }

    @Override
    public final String toString() {
        return ArgumentAppender.finish(new StringBuilder("ForwardingConfirmRequestBody(address="), this.address, ")");
    }

    @Override
    public final int hashCode() {
        // Hashes address alone, consistent with equals, which ignores the self-referencing pair
        // fields.
        return this.address.hashCode();
    }
}
