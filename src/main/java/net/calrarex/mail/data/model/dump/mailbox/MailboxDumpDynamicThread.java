/*
 * Pairs a thread id with a messages count as an immutable value that Moshi binds to the keys id
 * and messages. equals compares both longs, and hashCode combines them, so equal instances hash
 * the same.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MailboxDumpDynamicThread {
    public final long id;
    public final long messages;

    public MailboxDumpDynamicThread(@Json(name = "id") long id, @Json(name = "messages") long messages) {
        this.id = id;
        this.messages = messages;
    }

    /**
     * Both values must be supplied, because neither is defaulted.
     */
    public final MailboxDumpDynamicThread copy(@Json(name = "id") long id, @Json(name = "messages") long messages) {
        return new MailboxDumpDynamicThread(id, messages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxDumpDynamicThread)) {
            return false;
        }
        MailboxDumpDynamicThread mailboxDumpDynamicThread = (MailboxDumpDynamicThread) obj;
        if (this.id != mailboxDumpDynamicThread.id || this.messages != mailboxDumpDynamicThread.messages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the id hash plus the messages hash. For example, id = 1 and messages =
        // 2 give 31 * 1 + 2 = 33.
        return Long.hashCode(this.messages) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // Prints as MailboxDumpDynamicThread(id=1, messages=2) for the example values above.
        StringBuilder sb = new StringBuilder("MailboxDumpDynamicThread(id=");
        sb.append(this.id);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(")");
        return sb.toString();
    }
}
