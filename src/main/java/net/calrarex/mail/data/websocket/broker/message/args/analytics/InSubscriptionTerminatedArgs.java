/*
 * Immutable value holding the channel whose subscription ended and the ErrorCode given for it,
 * both required by its generated adapter. Equality and hashing cover both fields.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import errors.ErrorCode;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InSubscriptionTerminatedArgs {

    public final String channel;

    public final ErrorCode error;

    public InSubscriptionTerminatedArgs(@Json(name = "channel") String channel, @Json(name = "error") ErrorCode errorCode) {
        this.channel = channel;
        this.error = errorCode;
    }

    public final InSubscriptionTerminatedArgs copy(@Json(name = "channel") String channel, @Json(name = "error") ErrorCode errorCode) {
        return new InSubscriptionTerminatedArgs(channel, errorCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InSubscriptionTerminatedArgs)) {
            return false;
        }
        InSubscriptionTerminatedArgs other2 = (InSubscriptionTerminatedArgs) other;
        if (!Intrinsics.areEqual(this.channel, other2.channel)) {
            return false;
        }
        // ErrorCode values are compared by reference with ==.
        return this.error == other2.error;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null; for example, a channel hash of 2
        // and an error hash of 7 give 7 + 62 = 69.
        return this.error.hashCode() + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InSubscriptionTerminatedArgs(channel=" + this.channel + ", error=" + this.error + ")";
    }
}
