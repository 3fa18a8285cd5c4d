/*
 * Carries a message id with sender, recipient, cc, bcc, subject, body and attachment text as an
 * immutable value. It provides value equality, hashing and a debug string. copy$default builds a
 * changed copy in which a bit mask picks, for each text field, either the source's value or the
 * argument, while the id always comes from the argument.
 */
package app.mail.content;

import hashing.HashCombiner;
import java.util.Objects;
import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFtsData {
    public final String attachment;
    public final String bcc;
    public final String body;
    public final String cc;
    public final long messageId;
    public final String recipient;
    public final String sender;
    public final String subject;

    // messageId is always taken from the argument.
    public static MessageFtsData copy$default(MessageFtsData messageFtsData, long messageId, String newSender, String newRecipient, String newCc, String newBcc, String newSubject, String newBody, String newAttachment, int mask) {
        // Bits 2 through 128 map to sender, recipient, cc, bcc, subject, body and attachment; a
        // set bit keeps the source's value, and bit 1 is not read. For example, mask 254 keeps all
        // seven strings from the source, so only the id changes.
        String sender = (mask & 2) != 0 ? messageFtsData.sender : newSender;
        String recipient = (mask & 4) != 0 ? messageFtsData.recipient : newRecipient;
        String cc = (mask & 8) != 0 ? messageFtsData.cc : newCc;
        String bcc = (mask & 16) != 0 ? messageFtsData.bcc : newBcc;
        String subject = (mask & 32) != 0 ? messageFtsData.subject : newSubject;
        String body = (mask & 64) != 0 ? messageFtsData.body : newBody;
        String attachment = (mask & 128) != 0 ? messageFtsData.attachment : newAttachment;
        Objects.requireNonNull(messageFtsData);
        // The constructor takes messageId first, then the seven strings in the same order as their
        // mask bits.
        return new MessageFtsData(messageId, sender, recipient, cc, bcc, subject, body, attachment);
    }

    public MessageFtsData(long messageId, String sender, String recipient, String cc, String bcc, String subject, String body, String attachment) {
        this.messageId = messageId;
        this.sender = sender;
        this.recipient = recipient;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.attachment = attachment;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageFtsData)) {
            return false;
        }
        MessageFtsData messageFtsData = (MessageFtsData) obj;
        // The id is compared as a primitive long; the strings go through the null-safe
        // Intrinsics.areEqual.
        return this.messageId == messageFtsData.messageId && Intrinsics.areEqual(this.sender, messageFtsData.sender) && Intrinsics.areEqual(this.recipient, messageFtsData.recipient) && Intrinsics.areEqual(this.cc, messageFtsData.cc) && Intrinsics.areEqual(this.bcc, messageFtsData.bcc) && Intrinsics.areEqual(this.subject, messageFtsData.subject) && Intrinsics.areEqual(this.body, messageFtsData.body) && Intrinsics.areEqual(this.attachment, messageFtsData.attachment);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long messageId = this.messageId;
        // The id is folded to an int the same way Long.hashCode does it, by XOR of its high and
        // low halves, then multiplied by 31 and combined with sender through body in order.
        // attachment.hashCode() is called directly, so hashCode needs a non-null attachment.
        return this.attachment.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((((int) (messageId ^ (messageId >>> 32))) * 31), this.sender, 31), this.recipient, 31), this.cc, 31), this.bcc, 31), this.subject, 31), this.body, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StaticMessageFtsData(messageId=");
        builder.append(this.messageId);
        builder.append(", sender=");
        builder.append(this.sender);
        builder.append(", recipient=");
        builder.append(this.recipient);
        builder.append(", cc=");
        builder.append(this.cc);
        builder.append(", bcc=");
        builder.append(this.bcc);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", attachment=");
        // ArgumentAppender.appendAndClose receives the builder, the attachment and the closing
        // parenthesis, and its result is returned as the string.
        return ArgumentAppender.appendAndClose(builder, this.attachment, ")");
    }
}
