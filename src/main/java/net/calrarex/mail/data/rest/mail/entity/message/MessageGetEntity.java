/*
 * Immutable response value holding a revision number, a list of Message objects and a more flag.
 * Moshi maps them from the JSON keys revision, messages and more. MessageGetEntityJsonAdapter
 * reads and writes it through the constructor and the public fields. equals and hashCode compare
 * all three values.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import app.shared.contract.ResponseEntity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageGetEntity implements ResponseEntity {

    public final long revision;

    public final List<Message> messageList;

    public final boolean more;

    @Override
    public final int hashCode() {
        long revision = this.revision;
        // revision is folded by XORing its upper and lower 32 bits, the same value Long.hashCode
        // gives. The boolean adds 1231 for true and 1237 for false, matching Boolean.hashCode. For
        // revision 7, a messageList hash h and more true, the result is (7*31 + h)*31 + 1231.
        int result = (int) (revision ^ revision >>> 32);
        result *= 31;
        result += this.messageList.hashCode();
        result = result * 31 + (this.more ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "MessageGetEntity(revision=" + this.revision + ", messageList=" + this.messageList + ", more=" + this.more + ")";
    }

    public MessageGetEntity(
            @Json(name = "revision") long revision,
            @Json(name = "messages") List<Message> messageList,
            @Json(name = "more") boolean more
    ) {
        this.revision = revision;
        // Stored as given without copying; the adapter never passes null here.
        this.messageList = messageList;
        this.more = more;
    }

    public final MessageGetEntity copy(
            @Json(name = "revision") long revision,
            @Json(name = "messages") List<Message> messageList,
            @Json(name = "more") boolean more
    ) {
        return new MessageGetEntity(revision, messageList, more);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageGetEntity)) {
            return false;
        } else {
            MessageGetEntity otherEntity = (MessageGetEntity) other;
            long revision = otherEntity.revision;
            if (this.revision != revision) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageList, otherEntity.messageList)) {
                return false;
            } else {
                return this.more == otherEntity.more;
            }
        }
    }
}
