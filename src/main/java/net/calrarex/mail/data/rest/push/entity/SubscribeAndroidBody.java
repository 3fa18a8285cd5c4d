/*
 * Holds the body that pairs an auth token with an Android object carrying a single token, with
 * value equality, hashing and text forms. The @Json names map JSON keys to constructor parameters,
 * and @JsonClass points Moshi at SubscribeAndroidBodyJsonAdapter and
 * SubscribeAndroidBody_AndroidJsonAdapter. Instances are immutable; copy builds a fresh one from
 * all arguments.
 */
package net.calrarex.mail.data.rest.push.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SubscribeAndroidBody {
    public final Android android;
    public final String authToken;

    @JsonClass(generateAdapter = true)
    public static final class Android {
        public final String token;

        public Android(@Json(name = "token") String token) {
            this.token = token;
        }

        @Override
        public final String toString() {
            // The text is assembled by ArgumentAppender from the prefix, the token and the closing
            // parenthesis.
            return ArgumentAppender.append(new StringBuilder("Android(token="), this.token, ")");
        }

        public final Android copy(@Json(name = "token") String token) {
            return new Android(token);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Android)) return false;
            // Equality rests on the token alone, compared null-safely by Intrinsics.areEqual.
            if (!(Intrinsics.areEqual(this.token, ((Android) other).token))) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // This calls token.hashCode directly and so needs a non-null token.
            return this.token.hashCode();
        }
    }

    public SubscribeAndroidBody(
            @Json(name = "auth_token") String authToken,
            @Json(name = "android") Android android) {
        this.authToken = authToken;
        this.android = android;
    }

    @Override
    public final int hashCode() {
        // Hashing android.token matches Android.hashCode, so bodies that are equal get equal
        // hashes. Example: authToken "a" (97) and token "b" (98) give 97*31 + 98 = 3105.
        return (this.authToken.hashCode() * 31) + this.android.token.hashCode();
    }

    public final SubscribeAndroidBody copy(
            @Json(name = "auth_token") String authToken,
            @Json(name = "android") Android android
    ) {
        // Both arguments are required, because no value is taken from the current instance.
        return new SubscribeAndroidBody(authToken, android);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscribeAndroidBody)) return false;

        SubscribeAndroidBody rhs = (SubscribeAndroidBody) other;
        if (!(Intrinsics.areEqual(this.authToken, rhs.authToken))) return false;
        if (!(Intrinsics.areEqual(this.android, rhs.android))) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "SubscribeAndroidBody(authToken=" + this.authToken + ", android=" + this.android + ')';
    }
}
