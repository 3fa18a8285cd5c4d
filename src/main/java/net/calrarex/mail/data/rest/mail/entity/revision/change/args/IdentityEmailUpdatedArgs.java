/*
 * Immutable value holding the payload of an identity email change: the previous address under JSON
 * key "email" and the new one under "new_email". Equality, hashing and the text form use only
 * email and newEmail. The fields identityEmail and newIdentityEmail are second names for the same
 * strings.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityEmailUpdatedArgs {
    public final String email;
    public final String identityEmail;
    public final String newEmail;
    public final String newIdentityEmail;

    public IdentityEmailUpdatedArgs(@Json(name = "email") String email, @Json(name = "new_email") String newEmail) {
        this.email = email;
        this.newEmail = newEmail;
        // These aliases are assigned from the fields just set, so each pair always holds the same
        // reference.
        this.identityEmail = this.email;
        this.newIdentityEmail = this.newEmail;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.build(new StringBuilder("IdentityEmailUpdatedArgs(email=").append(this.email).append(", newEmail="), this.newEmail, ")");
    }

    /**
     * Builds a new instance from the given values and leaves the receiver unchanged.
     */
    public final IdentityEmailUpdatedArgs copy(@Json(name = "email") String email, @Json(name = "new_email") String newEmail) {
        return new IdentityEmailUpdatedArgs(email, newEmail);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityEmailUpdatedArgs)) {
            return false;
        }
        IdentityEmailUpdatedArgs identityEmailUpdatedArgs = (IdentityEmailUpdatedArgs) other;
        // Intrinsics.areEqual treats two nulls as equal, so this comparison works field by field
        // even when a field is null.
        return Intrinsics.areEqual(this.email, identityEmailUpdatedArgs.email) && Intrinsics.areEqual(this.newEmail, identityEmailUpdatedArgs.newEmail);
    }

    @Override
    public final int hashCode() {
        // Computes 31*h(email)+h(newEmail), so swapping the two values usually gives a different
        // hash.
        return (this.email.hashCode() * 31) + this.newEmail.hashCode();
    }
}
