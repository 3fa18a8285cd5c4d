/*
 * Immutable value carrying a channel name and an optional ErrorCode, filled from the "channel" and
 * "error" JSON members by its generated adapter. Equality and hashing use both fields, so two
 * replies for the same channel differ when their errors differ.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import errors.ErrorCode;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InSubscribeReplyArgs {

    public final String channel;

    /**
     * Null when the reply carries no error; the adapter leaves it null when the member is absent
     * or is JSON null.
     */
    public final ErrorCode error;

    public InSubscribeReplyArgs(@Json(name = "channel") String channel, @Json(name = "error") ErrorCode errorCode) {
        this.channel = channel;
        this.error = errorCode;
    }

    public final InSubscribeReplyArgs copy(@Json(name = "channel") String channel, @Json(name = "error") ErrorCode errorCode) {
        return new InSubscribeReplyArgs(channel, errorCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InSubscribeReplyArgs)) {
            return false;
        }
        InSubscribeReplyArgs other2 = (InSubscribeReplyArgs) other;
        if (!Intrinsics.areEqual(this.channel, other2.channel)) {
            return false;
        }
        // ErrorCode values are compared by reference with ==, not with equals.
        if (this.error != other2.error) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The channel is dereferenced, so it must be non-null, which the adapter guarantees; a
        // null error adds 0, so a channel hash of 5 with no error gives 155.
        int iHashCode = this.channel.hashCode() * 31;
        ErrorCode errorCode = this.error;
        return iHashCode + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public final String toString() {
        return "InSubscribeReplyArgs(channel=" + this.channel + ", error=" + this.error + ")";
    }
}
