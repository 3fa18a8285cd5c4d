/*
 * Holds the request body that pairs an auth token with notification settings, plus equality,
 * hashing and text forms. The @Json names map JSON keys to constructor parameters, and @JsonClass
 * lets Moshi use SetConfigurationBodyJsonAdapter and SetConfigurationBody_NotificationJsonAdapter
 * for the two classes. Both classes keep their fields final and build new instances from copy
 * instead of mutating.
 */
package net.calrarex.mail.data.rest.push.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true Moshi looks for the adapter class SetConfigurationBodyJsonAdapter
 * rather than reading fields reflectively.
 */
@JsonClass(generateAdapter = true)
public final class SetConfigurationBody {
    public final String authToken;
    public final Notification notification;

    @JsonClass(generateAdapter = true)
    public static final class Notification {
        /**
         * All three notification fields are boxed types, so each may be null; the adapter reads
         * them without null checks.
         */
        public final Integer notAfterMinute;
        public final Integer notBeforeMinute;
        public final Boolean isEnabled;

        public Notification(@Json(name = "enabled") Boolean enabled,
                            @Json(name = "not_after") Integer notAfterMinute,
                            @Json(name = "not_before") Integer notBeforeMinute) {
            this.isEnabled = enabled;
            this.notAfterMinute = notAfterMinute;
            this.notBeforeMinute = notBeforeMinute;
        }

        /**
         * Every argument must be passed, because copy has no defaults and does not fall back to
         * the current values.
         */
        public final Notification copy(
                @Json(name = "enabled") Boolean enabled,
                @Json(name = "not_after") Integer notAfterMinute,
                @Json(name = "not_before") Integer notBeforeMinute
        ) {
            return new Notification(enabled, notAfterMinute, notBeforeMinute);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof check also makes equals return false for null.
            if (!(other instanceof Notification)) return false;

            Notification rhs = (Notification) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // fields compare without throwing.
            if (!(Intrinsics.areEqual(this.isEnabled, rhs.isEnabled))) return false;
            if (!(Intrinsics.areEqual(this.notAfterMinute, rhs.notAfterMinute))) return false;
            if (!(Intrinsics.areEqual(this.notBeforeMinute, rhs.notBeforeMinute))) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int enabledHash;
            Boolean bool = this.isEnabled;
            int notAfterHash;
            if (bool == null) {
                enabledHash = 0;
            } else {
                enabledHash = bool.hashCode();
            }
            // Each null field contributes 0. Example: isEnabled true (hash 1231), notAfterMinute
            // 60, notBeforeMinute 30 gives (1231*31 + 60)*31 + 30 = 1184881.
            int partial = enabledHash * 31;
            Integer num = this.notAfterMinute;
            if (num == null) {
                notAfterHash = 0;
            } else {
                notAfterHash = num.hashCode();
            }
            Integer notBefore = this.notBeforeMinute;
            return ((partial + notAfterHash) * 31) + (notBefore != null ? notBefore.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Notification(isEnabled=" + this.isEnabled + ", notAfterMinute=" + this.notAfterMinute + ", notBeforeMinute=" + this.notBeforeMinute + ')';
        }
    }

    public SetConfigurationBody(
            @Json(name = "auth_token") String authToken,
            @Json(name = "notification") Notification notification) {
        this.authToken = authToken;
        this.notification = notification;
    }

    public final SetConfigurationBody copy(
            @Json(name = "auth_token") String authToken,
            @Json(name = "notification") Notification notification
    ) {
        return new SetConfigurationBody(authToken, notification);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetConfigurationBody)) return false;

        SetConfigurationBody rhs = (SetConfigurationBody) other;
        if (!(Intrinsics.areEqual(this.authToken, rhs.authToken))) return false;
        if (!(Intrinsics.areEqual(this.notification, rhs.notification))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike Notification.hashCode, this calls hashCode on both fields directly, so it relies
        // on both being non-null, as the adapter's reading path ensures.
        return (this.authToken.hashCode() * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "SetConfigurationBody(authToken=" + this.authToken + ", notification=" + this.notification + ')';
    }
}
