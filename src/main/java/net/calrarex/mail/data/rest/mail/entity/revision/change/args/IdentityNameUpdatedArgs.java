/*
 * Immutable value holding the payload of an identity rename: the identity's address under JSON key
 * "email" and its new name under "new_name". Only email and newName take part in equality, hashing
 * and the text form. The fields identityEmail and newIdentityName alias the same two strings.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityNameUpdatedArgs {
    public final String email;
    public final String identityEmail;
    public final String newName;
    public final String newIdentityName;

    public IdentityNameUpdatedArgs(@Json(name = "email") String email, @Json(name = "new_name") String newName) {
        this.email = email;
        this.newName = newName;
        // These are assigned from the fields set just above, so each alias always holds the same
        // reference as its source.
        this.identityEmail = this.email;
        this.newIdentityName = this.newName;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.build(new StringBuilder("IdentityNameUpdatedArgs(email=").append(this.email).append(", newName="), this.newName, ")");
    }

    public final IdentityNameUpdatedArgs copy(@Json(name = "email") String email, @Json(name = "new_name") String newName) {
        return new IdentityNameUpdatedArgs(email, newName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityNameUpdatedArgs)) {
            return false;
        }
        IdentityNameUpdatedArgs identityNameUpdatedArgs = (IdentityNameUpdatedArgs) other;
        // Intrinsics.areEqual compares with null handling, so two instances whose fields are both
        // null compare as equal.
        return Intrinsics.areEqual(this.email, identityNameUpdatedArgs.email) && Intrinsics.areEqual(this.newName, identityNameUpdatedArgs.newName);
    }

    @Override
    public final int hashCode() {
        // For example, if email hashes to 2 and newName hashes to 5, the result is 2*31+5 = 67.
        return (this.email.hashCode() * 31) + this.newName.hashCode();
    }
}
