/*
 * Immutable JSON request body with a required sid and action_id and an optional trusted flag.
 * Equality compares all three fields null-safely. hashCode mixes them in declaration order with
 * multiplier 31, and toString lists them in that same order inside parentheses.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoginTwoFaFinalizeBody {
    public final String sid;
    public final String actionId;
    /**
     * Boxed so that it can be null, meaning the key was absent or explicitly null in the JSON;
     * equals, hashCode and toString all accept null.
     */
    public final Boolean trusted;

    public LoginTwoFaFinalizeBody(@Json(name = "sid") String sid, @Json(name = "action_id") String actionId, @Json(name = "trusted") Boolean trusted) {
        this.sid = sid;
        this.actionId = actionId;
        this.trusted = trusted;
    }

    public final LoginTwoFaFinalizeBody copy(@Json(name = "sid") String sid, @Json(name = "action_id") String actionId, @Json(name = "trusted") Boolean trusted) {
        return new LoginTwoFaFinalizeBody(sid, actionId, trusted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginTwoFaFinalizeBody) {
                LoginTwoFaFinalizeBody otherBody = (LoginTwoFaFinalizeBody)other;
                if (Intrinsics.areEqual(this.sid, otherBody.sid) && Intrinsics.areEqual(this.actionId, otherBody.actionId) && Intrinsics.areEqual(this.trusted, otherBody.trusted)) {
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
        // Dereferences sid, so sid must be non-null; actionId is folded in through HashCombiner.
        int result = HashCombiner.combine(this.sid.hashCode() * 31, this.actionId, 31);
        Boolean trusted = this.trusted;
        // A null trusted adds 0; otherwise Boolean's own hash is added to the running total.
        return result + (trusted == null ? 0 : trusted.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoginTwoFaFinalizeBody(sid=");
        builder.append(this.sid);
        builder.append(", actionId=");
        builder.append(this.actionId);
        builder.append(", trusted=");
        builder.append(this.trusted);
        builder.append(')');
        return builder.toString();
    }
}
