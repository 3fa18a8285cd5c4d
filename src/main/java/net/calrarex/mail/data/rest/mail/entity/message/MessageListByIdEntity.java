/*
 * Immutable response carrying a revision number and the requested messages, built from JSON by
 * MessageListByIdEntityJsonAdapter. Getters expose both fields; equals, hashCode and copy cover
 * both.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.ListStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageListByIdEntity implements ResponseEntity {

    public final long revision;
    /**
     * Non-null when built by the adapter; hashCode calls its hashCode() directly and depends on
     * that.
     */
    public final List<Message> messages;

    public MessageListByIdEntity(@Json(name="revision") long revision, @Json(name="messages") List<Message> messages) {
        this.revision = revision;
        this.messages = messages;
    }

    public final List<Message> getMessages() {
        return this.messages;
    }

    public final long getRevision() {
        return this.revision;
    }

    /**
     * Builds a new instance from the arguments; the list reference is passed as is.
     */
    public final MessageListByIdEntity copy(@Json(name="revision") long revision, @Json(name="messages") List<Message> messageList) {
        return new MessageListByIdEntity(revision, messageList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageListByIdEntity)) {
            return false;
        } else {
            MessageListByIdEntity that = (MessageListByIdEntity)other;
            // The primitive revision is compared first, then the lists by value, null-aware.
            if (this.revision != that.revision) {
                return false;
            } else {
                return Intrinsics.areEqual(this.messages, that.messages);
            }
        }
    }

    @Override
    public final int hashCode() {
        long l$revision = this.revision;
        // Revision 3 with an empty list gives 3 * 31 + 1 = 94, since an empty List hashes to 1.
        return ((int)(l$revision ^ l$revision >>> 32)) * 31 + this.messages.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the list under the label messageList, although its JSON name is "messages".
        return ListStringHelper.build(")", new StringBuilder("MessageListByIdEntity(revision=").append(this.revision).append(", messageList="), this.messages);
    }
}
