/*
 * Immutable value holding the four subscribe fields (channel, token, client type and client
 * version), mapped to the JSON members "channel", "token", "client_type" and "client_version". Its
 * generated adapter requires all four. Equality, hashing and toString each cover every field.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import broker.ClientType;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class OutSubscribeArgs {

    public final String channel;

    public final String token;

    public final ClientType clientType;

    public final String clientVersion;

    /**
     * Argument order is channel, token, clientType, clientVersion; channel, token and
     * clientVersion are all Strings, so swapping two of them still compiles.
     */
    public OutSubscribeArgs(@Json(name = "channel") String channel, @Json(name = "token") String token, @Json(name = "client_type") ClientType clientType, @Json(name = "client_version") String clientVersion) {
        this.channel = channel;
        this.token = token;
        this.clientType = clientType;
        this.clientVersion = clientVersion;
    }

    public final OutSubscribeArgs copy(@Json(name = "channel") String channel, @Json(name = "token") String token, @Json(name = "client_type") ClientType clientType, @Json(name = "client_version") String clientVersion) {
        return new OutSubscribeArgs(channel, token, clientType, clientVersion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and leaves the token step to
        // HashCombiner; channel, clientType and clientVersion are dereferenced, so none of them
        // may be null.
        return this.clientVersion.hashCode() + ((this.clientType.hashCode() + HashCombiner.combine(this.channel.hashCode() * 31, this.token, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutSubscribeArgs(channel=");
        sb.append(this.channel);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", clientType=");
        sb.append(this.clientType);
        sb.append(", clientVersion=");
        return ArgumentAppender.finish(sb, this.clientVersion, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutSubscribeArgs)) {
            return false;
        }
        OutSubscribeArgs other2 = (OutSubscribeArgs) other;
        // clientType is compared by reference; the String fields use null-safe equals.
        return Intrinsics.areEqual(this.channel, other2.channel) && Intrinsics.areEqual(this.token, other2.token) && this.clientType == other2.clientType && Intrinsics.areEqual(this.clientVersion, other2.clientVersion);
    }
}
