/*
 * Immutable request body carrying a single login id under the JSON key "login_id". Value equality,
 * hashing and the text form all come from that one field.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import c.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireAnalyticsTokenByLoginIdBody {
    public final String loginId;

    public AcquireAnalyticsTokenByLoginIdBody(@Json(name = "login_id") String loginId) {
        super();
        this.loginId = loginId;
    }


    /**
     * Returns a new body with the given id; this instance is left as it is.
     */
    public final AcquireAnalyticsTokenByLoginIdBody copy(@Json(name = "login_id") String loginId) {
        return new AcquireAnalyticsTokenByLoginIdBody(loginId);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquireAnalyticsTokenByLoginIdBody)) {
            return false;
        }
        // areEqual compares with equals and treats two null ids as equal.
        if (!Intrinsics.areEqual(loginId, ((AcquireAnalyticsTokenByLoginIdBody)o).loginId)) {
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("AcquireAnalyticsTokenByLoginIdBody(loginId="), loginId, ")");
    }


    @Override
    public int hashCode() {
        // The hash equals the login id's hash, so it agrees with equals.
        return loginId.hashCode();
    }

}
