/*
 * Immutable value carrying the email of a forwarding address added in a change. It is compared,
 * hashed and printed by that one field, and Moshi reads and writes it through the generated
 * adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingAddressAddedArgs {

    public final String email;

    public ForwardingAddressAddedArgs(@Json(name = "email") String email) {
        this.email = email;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ForwardingAddressAddedArgs(email="), email, ")");
    }

    public final ForwardingAddressAddedArgs copy(@Json(name = "email") String email) {
        return new ForwardingAddressAddedArgs(email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingAddressAddedArgs)) {
            return false;
        }

        ForwardingAddressAddedArgs args = (ForwardingAddressAddedArgs) other;
        // Uses Kotlin's areEqual, so a null email compares equal only to another null.
        return Intrinsics.areEqual(email, args.email);
    }

    @Override
    public final int hashCode() {
        // Calls email.hashCode() directly, so this needs a non-null email, which the adapter
        // guarantees when it builds one.
        return email.hashCode();
    }

}
