/*
 * Immutable value types for a configuration made of an optional Subscription and a required
 * Notification. Subscription holds one nested type per platform: IOs, Android and Safari each
 * carry a token, and WebPush carries an endpoint plus an optional expiry. Every type is marked for
 * Moshi code generation, and its constructor parameters name the JSON keys, such as "web_push",
 * "not_after" and "expires_at". equals compares field by field with null-safe Intrinsics.areEqual.
 * hashCode folds fields with the factor 31, counting a null nullable field as 0, and dereferences
 * fields treated as required directly.
 */
package net.calrarex.mail.data.rest.push.entity;

import builders.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrieveConfigurationEntity {
    /**
     * Treated as required: hashCode calls notification.hashCode() without a null check.
     */
    public final Notification notification;
    /**
     * May be null. equals, hashCode and toString each handle a missing subscription.
     */
    public final Subscription subscription;

    @JsonClass(generateAdapter = true)
    public static final class Notification {

        /**
         * Bound to the JSON key "enabled".
         */
        public final boolean isEnabled;

        /**
         * Bound to "not_after" and stored as a primitive int. An absent value must therefore be
         * caught by the JSON adapter, since there is no null to signal it here.
         */
        public final int notAfterMinute;

        public final int notBeforeMinute;

        public Notification(@Json(name = "enabled") boolean isEnabled, @Json(name = "not_after") int notAfterMinute, @Json(name = "not_before") int notBeforeMinute) {
            this.isEnabled = isEnabled;
            this.notAfterMinute = notAfterMinute;
            this.notBeforeMinute = notBeforeMinute;
        }

        public final Notification copy(@Json(name = "enabled") boolean isEnabled, @Json(name = "not_after") int notAfterMinute, @Json(name = "not_before") int notBeforeMinute) {
            return new Notification(isEnabled, notAfterMinute, notBeforeMinute);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            return this.isEnabled == notification.isEnabled && this.notAfterMinute == notification.notAfterMinute && this.notBeforeMinute == notification.notBeforeMinute;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
            // enabled, notAfter 60 and notBefore 30 give ((1231*31)+60)*31+30 = 1184881.
            return (((((this.isEnabled ? 1231 : 1237) * 31) + this.notAfterMinute) * 31) + this.notBeforeMinute);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Notification(isEnabled=").append(this.isEnabled).append(", notAfterMinute=").append(this.notAfterMinute).append(", notBeforeMinute=");
            return IntAppender.append(builder, this.notBeforeMinute, ")");
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Subscription {

        /**
         * Each of the four platform entries may be null, and equals, hashCode and toString cope
         * with any combination.
         */
        public final IOs iOs;

        public final Android android;

        public final WebPush webPush;

        public final Safari safari;

        @JsonClass(generateAdapter = true)
        public static final class Android {
            /**
             * hashCode dereferences this token, so it must be non-null. equals alone would accept
             * null.
             */
            public final String token;

            public Android(@Json(name = "token") String token) {
                this.token = token;
            }

            public final Android copy(@Json(name = "token") String token) {
                return new Android(token);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Android)) {
                    return false;
                }
                return Intrinsics.areEqual(this.token, ((Android) other).token);
            }

            @Override
            public final int hashCode() {
                // Same value as the token's hash, which Subscription.hashCode relies on when it
                // reads token.hashCode() directly.
                return this.token.hashCode();
            }

            @Override
            public final String toString() {
                return ArgumentAppender.append(new StringBuilder("Android(token="), this.token, ")");
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class IOs {
            /**
             * Must be non-null for the same reason as Android.token: hashCode dereferences it.
             */
            public final String token;

            public IOs(@Json(name = "token") String token) {
                this.token = token;
            }

            public final IOs copy(@Json(name = "token") String token) {
                return new IOs(token);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof IOs)) {
                    return false;
                }
                return Intrinsics.areEqual(this.token, ((IOs) other).token);
            }

            @Override
            public final int hashCode() {
                return this.token.hashCode();
            }

            @Override
            public final String toString() {
                return ArgumentAppender.append(new StringBuilder("IOs(token="), this.token, ")");
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class Safari {
            /**
             * Must be non-null for hashCode, like the other token holders.
             */
            public final String token;

            public Safari(@Json(name = "token") String token) {
                this.token = token;
            }

            public final Safari copy(@Json(name = "token") String token) {
                return new Safari(token);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Safari)) {
                    return false;
                }
                return Intrinsics.areEqual(this.token, ((Safari) other).token);
            }

            @Override
            public final int hashCode() {
                return this.token.hashCode();
            }

            @Override
            public final String toString() {
                return ArgumentAppender.append(new StringBuilder("Safari(token="), this.token, ")");
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class WebPush {
            public final String endpoint;
            /**
             * A nullable boxed Long bound to "expires_at". hashCode adds 0 for it when absent, and
             * toString prints "null".
             */
            public final Long expiresAtSeconds;

            public WebPush(@Json(name = "endpoint") String endpoint, @Json(name = "expires_at") Long expiresAtSeconds) {
                this.endpoint = endpoint;
                this.expiresAtSeconds = expiresAtSeconds;
            }

            public final WebPush copy(@Json(name = "endpoint") String endpoint, @Json(name = "expires_at") Long expiresAtSeconds) {
                return new WebPush(endpoint, expiresAtSeconds);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WebPush)) {
                    return false;
                }
                WebPush webPush = (WebPush) other;
                return Intrinsics.areEqual(this.endpoint, webPush.endpoint) && Intrinsics.areEqual(this.expiresAtSeconds, webPush.expiresAtSeconds);
            }

            @Override
            public final int hashCode() {
                // Example: an endpoint whose hash is h, with no expiry, gives h*31 + 0. endpoint
                // itself must be non-null here.
                int endpointHash = this.endpoint.hashCode() * 31;
                Long expiresAt = this.expiresAtSeconds;
                return endpointHash + (expiresAt == null ? 0 : expiresAt.hashCode());
            }

            @Override
            public final String toString() {
                return "WebPush(endpoint=" + this.endpoint + ", expiresAtSeconds=" + this.expiresAtSeconds + ")";
            }
        }

        public Subscription(@Json(name = "ios") IOs iOs, @Json(name = "android") Android android, @Json(name = "web_push") WebPush webPush, @Json(name = "safari") Safari safari) {
            this.iOs = iOs;
            this.android = android;
            this.webPush = webPush;
            this.safari = safari;
        }

        public final Subscription copy(@Json(name = "ios") IOs iOs, @Json(name = "android") Android android, @Json(name = "web_push") WebPush webPush, @Json(name = "safari") Safari safari) {
            return new Subscription(iOs, android, webPush, safari);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Subscription)) {
                return false;
            }
            Subscription subscription = (Subscription) other;
            // Delegates to each platform type's equals, so two subscriptions match only when every
            // entry matches, with null equal only to null.
            return Intrinsics.areEqual(this.iOs, subscription.iOs) && Intrinsics.areEqual(this.android, subscription.android) && Intrinsics.areEqual(this.webPush, subscription.webPush) && Intrinsics.areEqual(this.safari, subscription.safari);
        }

        @Override
        public final int hashCode() {
            IOs iOs = this.iOs;
            // token.hashCode() is what IOs.hashCode() returns, so the result equals folding each
            // nested hashCode. A subscription with all four entries null hashes to 0.
            int afterIOs = (iOs == null ? 0 : iOs.token.hashCode()) * 31;
            Android android = this.android;
            int afterAndroid = (afterIOs + (android == null ? 0 : android.token.hashCode())) * 31;
            WebPush webPush = this.webPush;
            int afterWebPush = (afterAndroid + (webPush == null ? 0 : webPush.hashCode())) * 31;
            Safari safari = this.safari;
            return afterWebPush + (safari != null ? safari.token.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Subscription(iOs=" + this.iOs + ", android=" + this.android + ", webPush=" + this.webPush + ", safari=" + this.safari + ")";
        }
    }

    /**
     * subscription comes first in the constructor even though notification is the field treated as
     * required.
     */
    public RetrieveConfigurationEntity(@Json(name = "subscription") Subscription subscription, @Json(name = "notification") Notification notification) {
        this.subscription = subscription;
        this.notification = notification;
    }

    public final RetrieveConfigurationEntity copy(@Json(name = "subscription") Subscription subscription, @Json(name = "notification") Notification notification) {
        return new RetrieveConfigurationEntity(subscription, notification);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrieveConfigurationEntity)) {
            return false;
        }
        RetrieveConfigurationEntity retrieveConfigurationEntity = (RetrieveConfigurationEntity) other;
        return Intrinsics.areEqual(this.subscription, retrieveConfigurationEntity.subscription) && Intrinsics.areEqual(this.notification, retrieveConfigurationEntity.notification);
    }

    @Override
    public final int hashCode() {
        Subscription subscription = this.subscription;
        // Example: with no subscription the result is 0*31 plus the notification's hash, which
        // equals the notification hash alone.
        return this.notification.hashCode() + ((subscription == null ? 0 : subscription.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and a missing subscription prints as
        // "null".
        return "RetrieveConfigurationEntity(subscription=" + this.subscription + ", notification=" + this.notification + ")";
    }
}
