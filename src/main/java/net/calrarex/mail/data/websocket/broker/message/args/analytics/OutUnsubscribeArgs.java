/*
 * Immutable value holding only the channel to unsubscribe from, serialized as the single JSON
 * member "channel". Equality and hashing rest on the channel alone.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class OutUnsubscribeArgs {

    public final String channel;

    public OutUnsubscribeArgs(@Json(name = "channel") String channel) {
        this.channel = channel;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.finish(new StringBuilder("OutUnsubscribeArgs(channel="), this.channel, ")");
    }

    public final OutUnsubscribeArgs copy(@Json(name = "channel") String channel) {
        return new OutUnsubscribeArgs(channel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutUnsubscribeArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.channel, ((OutUnsubscribeArgs) other).channel);
    }

    @Override
    public final int hashCode() {
        // Returns the channel's own hash, so channel must be non-null, which the adapter enforces
        // on read.
        return this.channel.hashCode();
    }
}
