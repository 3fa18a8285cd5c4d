/*
 * Immutable value that holds one optional count under the JSON name messages. Its equality,
 * hashing and text form are all derived from that single nullable field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApplicationAccountReadyArgs {
    /**
     * Null when the JSON had no messages key or had a null there.
     */
    public final Long messages;

    public ApplicationAccountReadyArgs(@Json(name = "messages") Long messages) {
        this.messages = messages;
    }

    public final ApplicationAccountReadyArgs copy(@Json(name = "messages") Long messages) {
        return new ApplicationAccountReadyArgs(messages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // areEqual treats two nulls as equal, so two instances that both lack a count compare
            // equal.
            return (obj instanceof ApplicationAccountReadyArgs) && Intrinsics.areEqual(this.messages, ((ApplicationAccountReadyArgs) obj).messages);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long messages = this.messages;
        // A null count hashes to 0, the same as a count of 0 does. equals still tells the two
        // apart.
        if (messages == null) {
            return 0;
        }
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationAccountReadyArgs(messages=" + this.messages + ")";
    }
}
