/*
 * Holds three strings, id, user and otp, bound to JSON keys of the same names, with value equality
 * over all three fields. copy builds a new instance from the values it is given. hashCode reads id
 * and otp directly and passes user to HashCombiner, so it expects id and otp to be non-null, which
 * the adapter ensures when it parses.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import appenders.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ConfirmTwoFaOtpBody {

    public final String id;

    public final String user;

    public final String otp;

    public ConfirmTwoFaOtpBody(
        @Json(name = "id") String id,
        @Json(name = "user") String user,
        @Json(name = "otp") String otp
    ) {
        this.id = id;
        this.user = user;
        this.otp = otp;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(id.hashCode() * 31, user, 31);
        return otp.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder holds id, user and the otp label, and ArgumentAppender receives the otp
        // value and the closing parenthesis.
        return ArgumentAppender.append(new StringBuilder("ConfirmTwoFaOtpBody(id=").append(id).append(", user=").append(user)
                .append(", otp="), otp, ")");
    }

    public final ConfirmTwoFaOtpBody copy(
        @Json(name = "id") String id,
        @Json(name = "user") String user,
        @Json(name = "otp") String otp
    ) {
        return new ConfirmTwoFaOtpBody(id, user, otp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfirmTwoFaOtpBody)) return false;

        ConfirmTwoFaOtpBody other = (ConfirmTwoFaOtpBody) obj;

        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(user, other.user)) return false;
        if (!Intrinsics.areEqual(otp, other.otp)) return false;

        return true;
    }

}
