/*
 * Immutable response holding a revision number, a list of messages and a "more" flag, produced
 * from JSON by MessageListAllEntityJsonAdapter. equals, hashCode and copy cover all three fields.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;

import app.shared.contract.ResponseEntity;

import strings.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class MessageListAllEntity implements ResponseEntity {

    public final long revision;
    /**
     * Non-null whenever the adapter builds the entity, since it rejects a null or missing
     * "messages".
     */
    public final List<Message> messages;
    public final boolean more;

    public MessageListAllEntity(@Json(name="revision") long revision, @Json(name="messages") List<Message> messages, @Json(name="more") boolean more) {
        this.revision = revision;
        this.messages = messages;
        this.more = more;
    }

    @Override
    public final int hashCode() {
        long l$revision = revision;
        // Folds revision as Long.hashCode does and multiplies by 31; revision 7 gives 217 before
        // ListHashCombiner mixes in the list. The flag then adds 1231 for true or 1237 for false,
        // the values Boolean.hashCode uses.
        return ListHashCombiner.combine(this.messages, (int) (l$revision ^ l$revision >>> 32) * 31, 31) + (this.more ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints the list under the label messageList, although its JSON name is "messages".
        return StringJoiner.join(")",
                new StringBuilder("MessageListAllEntity(revision=").append(this.revision).append(", messageList=").append(this.messages)
                .append(", more="), this.more);
    }

    public final MessageListAllEntity copy(@Json(name="revision") long revision, @Json(name="messages") List<Message> messageList, @Json(name="more") boolean more) {
        return new MessageListAllEntity(revision, messageList, more);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageListAllEntity)) {
            return false;
        } else {
            MessageListAllEntity that = (MessageListAllEntity)other;
            // Compares the cheap primitive first, then the list by value, then the flag.
            if (this.revision != that.revision) {
                return false;
            } else if (!Intrinsics.areEqual(this.messages, that.messages)) {
                return false;
            } else {
                return this.more == that.more;
            }
        }
    }
}
