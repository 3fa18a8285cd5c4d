/*
 * Immutable value holding the single address, under JSON key "email", named in a
 * set-default-identity change. Equality and hashing depend on email alone, and identityEmail
 * aliases the same string.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentitySetDefaultArgs {
    public final String email;
    public final String identityEmail;

    public IdentitySetDefaultArgs(@Json(name = "email") String email) {
        this.email = email;
        // Assigned from the field just set, so both names always refer to the same string.
        this.identityEmail = this.email;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.build(new StringBuilder("IdentitySetDefaultArgs(email="), this.email, ")");
    }

    public final IdentitySetDefaultArgs copy(@Json(name = "email") String email) {
        return new IdentitySetDefaultArgs(email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check and the field comparison form one expression, so any other type, null
        // included, gives false.
        return (other instanceof IdentitySetDefaultArgs) && Intrinsics.areEqual(this.email, ((IdentitySetDefaultArgs) other).email);
    }

    @Override
    public final int hashCode() {
        // Equal emails give equal hashes, in line with equals.
        return this.email.hashCode();
    }
}
