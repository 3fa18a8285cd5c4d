/*
 * Carries the name and email of an identity added in a change as an immutable value. identityName
 * and identityEmail are assigned the same references as name and email, so each pair always
 * agrees. Equality, hash and text form use only name and email.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityAddedArgs {

    public final String name;
    /**
     * Always the same reference as name, set in the constructor; the JSON adapter neither reads
     * nor writes it.
     */
    public final String identityName;
    public final String email;
    /**
     * Always the same reference as email; like identityName, it is never serialised.
     */
    public final String identityEmail;

    public IdentityAddedArgs(@Json(name = "name") String name,
                             @Json(name = "email") String email) {
        this.name = name;
        this.email = email;
        // These assignments run after name and email are set, because they read those fields.
        this.identityName = this.name;
        this.identityEmail = this.email;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("IdentityAddedArgs(name=").append(name).append(", email="), email, ")");
    }

    public final IdentityAddedArgs copy(@Json(name = "name") String name,
                                        @Json(name = "email") String email) {
        return new IdentityAddedArgs(name, email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityAddedArgs)) {
            return false;
        }

        IdentityAddedArgs args = (IdentityAddedArgs) other;
        // The alias fields are left out of the comparison, since they can never differ from name
        // and email.
        return Intrinsics.areEqual(name, args.name)
                && Intrinsics.areEqual(email, args.email);
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode()*31 + email.hashCode(), so hashes 1 and 2 give 33. Both fields
        // must be non-null.
        return name.hashCode() * 31 + email.hashCode();
    }

}
