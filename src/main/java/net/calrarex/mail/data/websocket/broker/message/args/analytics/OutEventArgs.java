/*
 * Immutable value pairing a channel name with an analytics Event, serialized as the "channel" and
 * "event" JSON members. Equality compares both fields with null-safe equals, so Event's own equals
 * decides whether two events match.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

@JsonClass(generateAdapter = true)
public final class OutEventArgs {

    public final String channel;

    public final Event event;

    public OutEventArgs(@Json(name = "channel") String channel, @Json(name = "event") Event event) {
        this.channel = channel;
        this.event = event;
    }

    public final OutEventArgs copy(@Json(name = "channel") String channel, @Json(name = "event") Event event) {
        return new OutEventArgs(channel, event);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutEventArgs)) {
            return false;
        }
        OutEventArgs other2 = (OutEventArgs) other;
        return Intrinsics.areEqual(this.channel, other2.channel) && Intrinsics.areEqual(this.event, other2.event);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, which the adapter enforces on read; for example, a channel
        // hash of 3 and an event hash of 10 give 10 + 93 = 103.
        return this.event.hashCode() + (this.channel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OutEventArgs(channel=" + this.channel + ", event=" + this.event + ")";
    }
}
