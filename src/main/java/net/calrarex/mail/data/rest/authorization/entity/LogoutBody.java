/*
 * Immutable one-field JSON body that sends a login_id string. Equality is null-safe on that field,
 * the hash is the string's own hash, and toString wraps the value in LogoutBody(loginId=...).
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LogoutBody {
    public final String loginId;

    public LogoutBody(@Json(name = "login_id") String loginId) {
        this.loginId = loginId;
    }

    /**
     * Returns a new instance; the receiver is left unchanged.
     */
    public final LogoutBody copy(@Json(name = "login_id") String loginId) {
        return new LogoutBody(loginId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LogoutBody) {
                LogoutBody otherBody = (LogoutBody)other;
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
        // Dereferences loginId, so it must be non-null; the adapter guarantees this for bodies it
        // reads.
        return this.loginId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("LogoutBody(loginId="), this.loginId, ")");
    }
}
