/*
 * Holds the auth token that is sent as the JSON request body under the key "auth_token". Equality,
 * hashing and toString all depend on that token alone.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The JSON request body structure
 */
@JsonClass(generateAdapter = true)
public final class AvatarConfigGetBody {
    public final String token;

    /**
     * There is no null check here; the paired adapter never passes null, and hashCode needs a
     * non-null token.
     */
    public AvatarConfigGetBody(@Json(name = "auth_token") String str) {
        this.token = str;
    }

    /**
     * Builds a new instance rather than changing this one, since token is final.
     */
    public final AvatarConfigGetBody copy(@Json(name = "auth_token") String str) {
        return new AvatarConfigGetBody(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof AvatarConfigGetBody) {
            // areEqual tolerates null on either side, unlike calling token.equals directly.
            return Intrinsics.areEqual(this.token, ((AvatarConfigGetBody) obj).token);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AvatarConfigGetBody(token=");

        builder.append(this.token);
        builder.append(')');

        return builder.toString();
    }
}
