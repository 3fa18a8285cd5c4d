/*
 * Immutable single-field JSON body carrying a sid string under the key sid. Equality compares the
 * sid null-safely, the hash is the sid's own hash, and toString is built from a fixed prefix, the
 * sid and a closing parenthesis.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoginQaFinalizeBody {
    public final String sid;

    public LoginQaFinalizeBody(@Json(name = "sid") String sid) {
        this.sid = sid;
    }

    /**
     * Returns a new instance; this one is never modified.
     */
    public final LoginQaFinalizeBody copy(@Json(name = "sid") String sid) {
        return new LoginQaFinalizeBody(sid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginQaFinalizeBody) {
                LoginQaFinalizeBody otherBody = (LoginQaFinalizeBody)other;
                if (Intrinsics.areEqual(this.sid, otherBody.sid)) {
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
        // Dereferences sid, so sid must be non-null; the JSON adapter guarantees this for bodies
        // it reads.
        return this.sid.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("LoginQaFinalizeBody(sid="), this.sid, ")");
    }
}
