/*
 * Immutable value carrying the email of a forwarding address confirmed in a change. Equality, hash
 * and text form all use that single field, and Moshi maps it through the generated adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingAddressConfirmedArgs {

    public final String email;

    public ForwardingAddressConfirmedArgs(@Json(name = "email") String email) {
        this.email = email;
    }

    @Override
    public final String toString() {
        // Hands the prefix, the email and the closing parenthesis to ArgumentAppender to produce
        // the text form.
        return ArgumentAppender.append(new StringBuilder("ForwardingAddressConfirmedArgs(email="), email, ")");
    }

    public final ForwardingAddressConfirmedArgs copy(@Json(name = "email") String email) {
        return new ForwardingAddressConfirmedArgs(email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingAddressConfirmedArgs)) {
            return false;
        }

        ForwardingAddressConfirmedArgs args = (ForwardingAddressConfirmedArgs) other;
        // Kotlin's areEqual compares the emails with equals and lets two nulls match.
        return Intrinsics.areEqual(email, args.email);
    }

    @Override
    public final int hashCode() {
        // Dereferences email, so a null email would throw here; the adapter never builds one with
        // null.
        return email.hashCode();
    }

}
