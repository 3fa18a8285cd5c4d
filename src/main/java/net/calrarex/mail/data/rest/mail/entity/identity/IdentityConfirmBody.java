/*
 * Holds the email of a JSON request body, serialized by IdentityConfirmBodyJsonAdapter, and
 * presents itself as both halves of a Pair. Equality, hashing and toString depend only on email.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import appenders.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IdentityConfirmBody implements Pair {

    public final String email;
    /**
     * Both transient fields refer back to this instance, so Moshi leaves them out of JSON, and
     * first() and second() return the same object.
     */
    public final transient IdentityConfirmBody self;
    public final transient IdentityConfirmBody selfCopy;

    public IdentityConfirmBody(@Json(name = "email") String email) {
        this.email = email;
        this.self = this;
        this.selfCopy = this;
    }

    @Override
    public final Object first() {
        return this.self;
    }

    @Override
    public final Object second() {
        return this.selfCopy;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.finish(new StringBuilder("IdentityConfirmBody(email="), this.email, ")");
    }

    @Override
    public final int hashCode() {
        // Assumes email is non-null. The adapter enforces this for decoded instances, but the
        // constructor does not check it.
        return this.email.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentityConfirmBody)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.email, ((IdentityConfirmBody) other).email);
        }
    }

    public final IdentityConfirmBody copy(@Json(name = "email") String email) {
        return new IdentityConfirmBody(email);
    }
}
