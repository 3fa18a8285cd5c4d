/*
 * Immutable value carrying the email of an identity confirmed in a change. identityEmail always
 * holds the same reference as email, and equality, hash and text form are based on email alone.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityConfirmedArgs {

    public final String email;
    /**
     * Alias set to the same reference as email in the constructor, so the two can never differ.
     */
    public final String identityEmail;

    public IdentityConfirmedArgs(@Json(name = "email") String email) {
        this.email = email;
        this.identityEmail = this.email;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("IdentityConfirmedArgs(email="), email, ")");
    }

    public final IdentityConfirmedArgs copy(@Json(name = "email") String email) {
        return new IdentityConfirmedArgs(email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityConfirmedArgs)) {
            return false;
        }

        IdentityConfirmedArgs args = (IdentityConfirmedArgs) other;
        // identityEmail is left out of the comparison because it always matches email; areEqual
        // lets two nulls match.
        return Intrinsics.areEqual(email, args.email);
    }

    @Override
    public final int hashCode() {
        // Dereferences email, so the email must be non-null for hashing to succeed.
        return email.hashCode();
    }

}
