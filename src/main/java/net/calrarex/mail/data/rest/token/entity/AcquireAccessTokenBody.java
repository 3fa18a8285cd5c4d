/*
 * Immutable request body that pairs a client id with a login id. Moshi maps the two fields to the
 * keys "client_id" and "login_id". Equality, hashing and copy each work over both fields together,
 * so two bodies match only when both values match.
 */
package net.calrarex.mail.data.rest.token.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import c.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AcquireAccessTokenBody {
    public final String clientId;
    public final String loginId;

    public AcquireAccessTokenBody(@Json(name = "client_id") String clientId, @Json(name = "login_id") String loginId) {
        super();
        this.clientId = clientId;
        this.loginId = loginId;
    }


    /**
     * Both values have to be given; nothing is carried over from this instance.
     */
    public final AcquireAccessTokenBody copy(@Json(name = "client_id") String clientId, @Json(name = "login_id") String loginId) {
        return new AcquireAccessTokenBody(clientId, loginId);
    }


    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("AcquireAccessTokenBody(clientId=").append(clientId).append(", loginId="), loginId, ")");
    }


    @Override
    public int hashCode() {
        // Field order changes the result. If clientId hashes to 1 and loginId to 2, this gives
        // 1*31+2 = 33, and swapping them gives 2*31+1 = 63.
        return ((clientId.hashCode() * 31) + loginId.hashCode());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquireAccessTokenBody)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(clientId, ((AcquireAccessTokenBody)o).clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(loginId, ((AcquireAccessTokenBody)o).loginId)) {
            return false;
        }
        return true;
    }

}
