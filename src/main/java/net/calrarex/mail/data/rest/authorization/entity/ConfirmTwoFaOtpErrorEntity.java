/*
 * Models error payloads as two immutable shapes that share a base with no fields. General carries
 * only an ErrorCode from the key error, and LimitReached adds a long from the key locked_until.
 * Each subclass defines equals, hashCode and toString over its own fields, and since each equals
 * checks instanceof its own class, a General never equals a LimitReached. Each subclass is marked
 * for its own generated Moshi adapter; nothing here decides which subclass a JSON body becomes.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorCode;

public abstract class ConfirmTwoFaOtpErrorEntity {

    // Lets the nested subclasses reach the private constructor.
    public ConfirmTwoFaOtpErrorEntity(int marker) {
        this();
    }

    private ConfirmTwoFaOtpErrorEntity() {}

    @JsonClass(generateAdapter = true)
    public static final class General extends ConfirmTwoFaOtpErrorEntity {

        public final ErrorCode errorType;

        public General(@Json(name = "error") ErrorCode errorType) {
            // The base ignores the value passed; 0 only selects the accessible constructor.
            super(0);
            this.errorType = errorType;
        }

        public final ConfirmTwoFaOtpErrorEntity.General copy(@Json(name = "error") ErrorCode errorType) {
            return new ConfirmTwoFaOtpErrorEntity.General(errorType);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof General)) return false;

            General other = (General) obj;

            // errorType is compared by reference with != rather than with equals.
            if (errorType != other.errorType) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // errorType is dereferenced directly and must be non-null; the General adapter rejects
            // a null or missing error key.
            return errorType.hashCode();
        }

        @Override
        public final String toString() {
            return "General(errorType=" + errorType + ")";
        }

    }

    @JsonClass(generateAdapter = true)
    public static final class LimitReached extends ConfirmTwoFaOtpErrorEntity {

        public final ErrorCode errorType;
        public final long lockedUntil;

        public LimitReached(
            @Json(name = "error") ErrorCode errorType,
            @Json(name = "locked_until") long lockedUntil
        ) {
            super(0);
            this.errorType = errorType;
            this.lockedUntil = lockedUntil;
        }

        @Override
        public final int hashCode() {
            int result = errorType.hashCode();
            // Folds the 64-bit value into 32 bits by XORing its high and low halves, the same
            // formula Long.hashCode uses. For example, lockedUntil = 1L << 32 gives (4294967296 ^
            // 1), which becomes 1 when cast to int.
            int temp = (int) (lockedUntil ^ (lockedUntil >>> 32));
            result = result * 31 + temp;
            return result;
        }

        public final ConfirmTwoFaOtpErrorEntity.LimitReached copy(
            @Json(name = "error") ErrorCode errorType,
            @Json(name = "locked_until") long lockedUntil
        ) {
            return new ConfirmTwoFaOtpErrorEntity.LimitReached(errorType, lockedUntil);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof LimitReached)) return false;

            LimitReached other = (LimitReached) obj;

            if (errorType != other.errorType) return false;
            // lockedUntil is compared as a raw long, so the two must be exactly equal.
            if (lockedUntil != other.lockedUntil) return false;

            return true;
        }

        @Override
        public final String toString() {
            return "LimitReached(errorType=" + errorType + ", lockedUntil=" + lockedUntil + ")";
        }

    }

}
