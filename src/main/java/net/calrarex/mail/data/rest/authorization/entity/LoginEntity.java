/*
 * Defines the three payload shapes a login response can decode into, as immutable value classes
 * under one closed base. Success holds two string identifiers, a numeric uid and an optional list
 * of alerts. QaRequired and TwoFaRequired each hold a session string plus expiresAt and ttl longs.
 * Each subclass is marked for Moshi, which resolves it by name to the matching
 * LoginEntity_*JsonAdapter; the @Json names on the constructor parameters match the keys those
 * adapters read and write. equals, hashCode and toString are written out field by field, so
 * instances compare by value.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The private constructor lets only the nested classes extend this type, so Success, QaRequired
 * and TwoFaRequired are the full set a caller has to handle when branching on the runtime type.
 */
public abstract class LoginEntity {

    private LoginEntity() { }

    @JsonClass(generateAdapter = true)
    public static final class Success extends LoginEntity {

        /**
         * All fields are public and final, so an instance is fixed once built; the constructor
         * stores its arguments as passed, without copying the list.
         */
        public final String groupId;
        public final String loginId;
        public final long uid;
        /**
         * May be null: the adapter treats "alerts" as optional, and both hashCode and equals
         * handle a null list.
         */
        public final List<String> alertList;

        public Success(
                @Json(name = "group_id") String groupId,
                @Json(name = "login_id") String loginId,
                @Json(name = "uid") long uid,
                @Json(name = "alerts") List<String> alertList
        ) {
            super();
            this.groupId = groupId;
            this.loginId = loginId;
            this.uid = uid;
            this.alertList = alertList;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in declaration order with the factor 31: ((groupId*31 +
            // loginId)*31 + foldedUid)*31 + listHash. The adapter never yields a null groupId or
            // loginId, so both are hashed directly.
            int result = (groupId.hashCode() * 31 + loginId.hashCode()) * 31;
            // "uid ^ uid >>> 32" parses as uid ^ (uid >>> 32), because the shift binds tighter
            // than xor; this folds the high word into the low one before the int cast. For
            // example, uid 0x100000005 becomes 0x100000004, which casts to 4. A null alertList
            // adds 0.
            return (result + (int) (uid ^ uid >>> 32)) * 31 + (alertList == null ? 0 : alertList.hashCode());
        }

        @Override
        public final String toString() {
            return "Success(groupId=" + groupId + ", loginId=" + loginId + ", uid=" + uid
                    + ", alertList=" + alertList + ")";
        }

        /**
         * Builds a fresh Success from exactly the given arguments; nothing is taken from this
         * instance, so the caller must pass every field.
         */
        public final LoginEntity.Success copy(
                @Json(name = "group_id") String groupId,
                @Json(name = "login_id") String loginId,
                @Json(name = "uid") long uid,
                @Json(name = "alerts") List<String> alertList
        ) {
            return new LoginEntity.Success(groupId, loginId, uid, alertList);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginEntity.Success)) {
                return false;
            }
            LoginEntity.Success other = (LoginEntity.Success) o;
            // Intrinsics.areEqual is a null-safe equals, so two null values compare equal and a
            // null never throws.
            if (!Intrinsics.areEqual(groupId, other.groupId)) {
                return false;
            }
            if (!Intrinsics.areEqual(loginId, other.loginId)) {
                return false;
            }
            // uid is a primitive long, so it is compared by value with !=.
            if (uid != other.uid) {
                return false;
            }
            return Intrinsics.areEqual(alertList, other.alertList);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class QaRequired extends LoginEntity {

        public final String qaSessionId;
        public final long expiresAt;
        /**
         * Like expiresAt, a plain long taken from the JSON number as it is, with no unit or range
         * check.
         */
        public final long ttl;

        public QaRequired(
                @Json(name = "qa_session_id") String qaSessionId,
                @Json(name = "expires_at") long expiresAt,
                @Json(name = "ttl") long ttl
        ) {
            super();
            this.qaSessionId = qaSessionId;
            this.expiresAt = expiresAt;
            this.ttl = ttl;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-based scheme as Success, with each long folded by xoring its two
            // halves; the adapter guarantees that qaSessionId is non-null.
            int result = qaSessionId.hashCode() * 31;
            return (result + (int) (expiresAt ^ expiresAt >>> 32)) * 31 + (int) (ttl ^ ttl >>> 32);
        }

        @Override
        public final String toString() {
            return "QaRequired(qaSessionId=" + qaSessionId + ", expiresAt=" + expiresAt + ", ttl=" + ttl + ")";
        }

        public final LoginEntity.QaRequired copy(
                @Json(name = "qa_session_id") String qaSessionId,
                @Json(name = "expires_at") long expiresAt,
                @Json(name = "ttl") long ttl
        ) {
            // Every argument is required; the new instance shares nothing with this one except the
            // values passed in.
            return new LoginEntity.QaRequired(qaSessionId, expiresAt, ttl);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginEntity.QaRequired)) {
                return false;
            }
            LoginEntity.QaRequired other = (LoginEntity.QaRequired) o;
            if (!Intrinsics.areEqual(qaSessionId, other.qaSessionId)) {
                return false;
            }
            if (expiresAt != other.expiresAt) {
                return false;
            }
            return ttl == other.ttl;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class TwoFaRequired extends LoginEntity {

        public final String twoFaPreloginSid;
        public final long expiresAt;
        public final long ttl;

        public TwoFaRequired(
                @Json(name = "2fa_prelogin_sid") String twoFaPreloginSid,
                @Json(name = "expires_at") long expiresAt,
                @Json(name = "ttl") long ttl
        ) {
            super();
            this.twoFaPreloginSid = twoFaPreloginSid;
            this.expiresAt = expiresAt;
            this.ttl = ttl;
        }

        @Override
        public final int hashCode() {
            // Hashes the session string and then folds expiresAt and ttl with xor and shift, the
            // same way as QaRequired.
            int result = twoFaPreloginSid.hashCode() * 31;
            return (result + (int) (expiresAt ^ expiresAt >>> 32)) * 31 + (int) (ttl ^ ttl >>> 32);
        }

        @Override
        public final String toString() {
            return "TwoFaRequired(twoFaPreloginSid=" + twoFaPreloginSid + ", expiresAt=" + expiresAt
                    + ", ttl=" + ttl + ")";
        }

        public final LoginEntity.TwoFaRequired copy(
                @Json(name = "2fa_prelogin_sid") String twoFaPreloginSid,
                @Json(name = "expires_at") long expiresAt,
                @Json(name = "ttl") long ttl
        ) {
            // Every argument is required; the new instance takes nothing from this one.
            return new LoginEntity.TwoFaRequired(twoFaPreloginSid, expiresAt, ttl);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginEntity.TwoFaRequired)) {
                return false;
            }
            LoginEntity.TwoFaRequired other = (LoginEntity.TwoFaRequired) o;
            if (!Intrinsics.areEqual(twoFaPreloginSid, other.twoFaPreloginSid)) {
                return false;
            }
            if (expiresAt != other.expiresAt) {
                return false;
            }
            return ttl == other.ttl;
        }
    }
}
