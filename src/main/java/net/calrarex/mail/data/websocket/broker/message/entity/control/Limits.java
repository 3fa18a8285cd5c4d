/*
 * Immutable value holding two limits read from the JSON keys "max_message_length" and
 * "max_channels", with equality, hashing and text output all based on both fields.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.control;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Limits {

    public final long maxMessageLength;

    public final int maxChannels;

    public Limits(@Json(name = "max_message_length") long maxMessageLength,
                  @Json(name = "max_channels") int maxChannels) {
        this.maxMessageLength = maxMessageLength;
        this.maxChannels = maxChannels;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit length into an int by XOR-ing its high and low halves, multiplies by
        // 31, then adds the channel count; for example length 1L<<32 folds to 1, giving 31 plus
        // maxChannels.
        return (int) (maxMessageLength ^ (maxMessageLength >>> 32)) * 31 + maxChannels;
    }

    /**
     * Builds the result from the arguments only and ignores this instance's current fields.
     */
    public final Limits copy(@Json(name = "max_message_length") long maxMessageLength,
                             @Json(name = "max_channels") int maxChannels) {
        return new Limits(maxMessageLength, maxChannels);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limits)) {
            return false;
        }
        Limits limits = (Limits) other;
        if (this.maxMessageLength != limits.maxMessageLength) {
            return false;
        }
        return maxChannels == limits.maxChannels;
    }

    @Override
    public final String toString() {
        return "Limits(maxMessageLength=" + maxMessageLength + ", maxChannels=" + maxChannels + ")";
    }
}
