/*
 * Immutable one-field JSON body that sends a login_id string. Equality compares that string
 * null-safely, the hash is the string's own hash, and toString renders the value inside
 * RetrieveLogoutReasonBody(loginId=...).
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrieveLogoutReasonBody {
    public final String loginId;

    public RetrieveLogoutReasonBody(@Json(name = "login_id") String loginId) {
        this.loginId = loginId;
    }

    /**
     * Builds a new instance rather than changing this one.
     */
    public final RetrieveLogoutReasonBody copy(@Json(name = "login_id") String loginId) {
        return new RetrieveLogoutReasonBody(loginId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetrieveLogoutReasonBody) {
                RetrieveLogoutReasonBody otherBody = (RetrieveLogoutReasonBody)other;
                if (Intrinsics.areEqual(this.loginId, otherBody.loginId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences loginId, so it must be non-null; bodies read through the adapter always
        // satisfy this.
        return this.loginId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("RetrieveLogoutReasonBody(loginId="), this.loginId, ")");
    }
}
