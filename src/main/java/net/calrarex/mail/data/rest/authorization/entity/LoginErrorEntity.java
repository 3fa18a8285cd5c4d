/*
 * Defines the error bodies of a login response as immutable value classes, and each one holds an
 * ErrorCode read from the "error" key. General holds only that code, Blocked adds a string from
 * account_blocked_page_url, and BrivoVo adds a locked_until long. Moshi resolves each class by
 * name to its LoginErrorEntity_*JsonAdapter, and each of those adapters requires every field.
 * equals, hashCode and toString are written out per class so that instances compare by value.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of login error shapes: the private constructor admits only General, Blocked and
 * BrivoVo as subclasses. All three carry the "error" key.
 */
public abstract class LoginErrorEntity {

    private LoginErrorEntity() { }

    @JsonClass(generateAdapter = true)
    public static final class General extends LoginErrorEntity {

        /**
         * Public and final; once set, it cannot change.
         */
        public final ErrorCode errorType;

        public General(@Json(name = "error") ErrorCode errorType) {
            super();
            this.errorType = errorType;
        }

        /**
         * Returns a new General built only from the argument; this instance is left unchanged.
         */
        public final LoginErrorEntity.General copy(@Json(name = "error") ErrorCode errorType) {
            return new LoginErrorEntity.General(errorType);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginErrorEntity.General)) {
                return false;
            }
            LoginErrorEntity.General other = (LoginErrorEntity.General) o;
            // errorType is compared with ==, which is reference identity, not equals.
            return errorType == other.errorType;
        }

        @Override
        public final int hashCode() {
            // The adapter never produces a null errorType, so it is hashed directly.
            return errorType.hashCode();
        }

        @Override
        public final String toString() {
            return "General(errorType=" + errorType + ")";
        }
    }


    @JsonClass(generateAdapter = true)
    public static final class Blocked extends LoginErrorEntity {

        public final ErrorCode errorType;
        /**
         * Holds the raw string from account_blocked_page_url; nothing parses or checks it here.
         */
        public final String accountBlockedPageUrl;

        public Blocked(
                @Json(name = "error") ErrorCode errorType,
                @Json(name = "account_blocked_page_url")  String accountBlockedPageUrl
        ) {
            super();
            this.errorType = errorType;
            this.accountBlockedPageUrl = accountBlockedPageUrl;
        }

        public final LoginErrorEntity.Blocked copy(
                @Json(name = "error") ErrorCode errorType,
                @Json(name = "account_blocked_page_url") String accountBlockedPageUrl
        ) {
            // Both arguments are required; nothing is carried over from this instance.
            return new LoginErrorEntity.Blocked(errorType, accountBlockedPageUrl);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginErrorEntity.Blocked)) {
                return false;
            }
            LoginErrorEntity.Blocked other = (LoginErrorEntity.Blocked) o;
            // Compares the code by reference first and stops early on a mismatch.
            if (errorType != other.errorType) {
                return false;
            }
            // The URL is compared with the null-safe Intrinsics.areEqual.
            return Intrinsics.areEqual(accountBlockedPageUrl, other.accountBlockedPageUrl);
        }

        @Override
        public final int hashCode() {
            // The code hash is multiplied by 31 and the URL hash is added; for example, hashes 2
            // and 7 give 2*31 + 7 = 69.
            int result = errorType.hashCode() * 31;
            return accountBlockedPageUrl.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Blocked(errorType=" + errorType + ", accountBlockedPageUrl=" + accountBlockedPageUrl + ")";
        }
    }

    /**
     * Decoded by LoginErrorEntity_BrivoVoJsonAdapter; both keys are required.
     */
    @JsonClass(generateAdapter = true)
    public static final class BrivoVo extends  LoginErrorEntity {

        public final ErrorCode errorType;
        /**
         * A plain long taken from locked_until, with no unit or range check.
         */
        public final long lockedUntil;

        public BrivoVo(
                @Json(name = "error") ErrorCode errorType,
                @Json(name = "locked_until") long lockedUntil
        ) {
            super();
            this.errorType = errorType;
            this.lockedUntil = lockedUntil;
        }

        public final LoginErrorEntity.BrivoVo copy(
                @Json(name = "error") ErrorCode errorType,
                @Json(name = "locked_until") long lockedUntil
        ) {
            // Both arguments are required; the result shares no state with this instance.
            return new LoginErrorEntity.BrivoVo(errorType, lockedUntil);
        }

        @Override
        public final int hashCode() {
            int result = errorType.hashCode() * 31;
            // "lockedUntil ^ lockedUntil >>> 32" parses as lockedUntil ^ (lockedUntil >>> 32),
            // folding the 64-bit value into an int before it is added to the code hash times 31.
            return result + (int) (lockedUntil ^ lockedUntil >>> 32);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginErrorEntity.BrivoVo)) {
                return false;
            }
            LoginErrorEntity.BrivoVo other = (LoginErrorEntity.BrivoVo) o;
            if (errorType != other.errorType) {
                return false;
            }
            // The primitive long is compared by value.
            return lockedUntil == other.lockedUntil;
        }

        @Override
        public final String toString() {
            return "BrivoVo(errorType=" + errorType + ", lockedUntil=" + lockedUntil + ")";
        }
    }
}
