/*
 * Holds a message id and optional sender, recipient, cc, bcc, subject, body and attachment strings
 * as an immutable value. Its equality, hashing and debug string all accept null in any string
 * field. The short constructor builds an instance that carries only the id and, depending on its
 * mask, the body and attachment. It passes null for the other five strings.
 */
package app.mail.content;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFtsUpdateData {
    public final String attachment;
    public final String bcc;
    public final String body;
    public final String cc;
    public final long messageId;
    public final String recipient;
    public final String sender;
    public final String subject;

    // Bits 0x40 and 0x80 of the mask leave body and attachment null.
    public MessageFtsUpdateData(int mask, long messageId, String body, String attachment) {
        // Sender, recipient, cc, bcc and subject are always null from this constructor. For
        // example, mask 0x40 with body "b" and attachment "a" yields a null body and attachment
        // "a", while mask 0 keeps both.
        this(messageId, null, null, null, null, null, (mask & 0x40) != 0 ? null : body, (mask & 0x80) != 0 ? null : attachment);
    }

    public MessageFtsUpdateData(long messageId, String sender, String recipient, String cc, String bcc, String subject, String body, String attachment) {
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
        if (!(obj instanceof MessageFtsUpdateData)) {
            return false;
        }
        MessageFtsUpdateData messageFtsUpdateData = (MessageFtsUpdateData) obj;
        // Null fields compare equal to each other through Intrinsics.areEqual, so two instances
        // with the same id and the same missing strings are equal.
        return this.messageId == messageFtsUpdateData.messageId && Intrinsics.areEqual(this.sender, messageFtsUpdateData.sender) && Intrinsics.areEqual(this.recipient, messageFtsUpdateData.recipient) && Intrinsics.areEqual(this.cc, messageFtsUpdateData.cc) && Intrinsics.areEqual(this.bcc, messageFtsUpdateData.bcc) && Intrinsics.areEqual(this.subject, messageFtsUpdateData.subject) && Intrinsics.areEqual(this.body, messageFtsUpdateData.body) && Intrinsics.areEqual(this.attachment, messageFtsUpdateData.attachment);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long messageId = this.messageId;
        String sender = this.sender;
        // Unlike MessageFtsData, every string here is null-checked and a null contributes 0, which
        // fits the nulls the short constructor produces; the id is folded as Long.hashCode does.
        int senderHash = ((((int) (messageId ^ (messageId >>> 32))) * 31) + (sender == null ? 0 : sender.hashCode())) * 31;
        String recipient = this.recipient;
        int recipientHash = (senderHash + (recipient == null ? 0 : recipient.hashCode())) * 31;
        String cc = this.cc;
        int ccHash = (recipientHash + (cc == null ? 0 : cc.hashCode())) * 31;
        String bcc = this.bcc;
        int bccHash = (ccHash + (bcc == null ? 0 : bcc.hashCode())) * 31;
        String subject = this.subject;
        int subjectHash = (bccHash + (subject == null ? 0 : subject.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (subjectHash + (body == null ? 0 : body.hashCode())) * 31;
        String attachment = this.attachment;
        // The attachment term is added without a trailing multiplier, ending the chain of steps
        // that each multiply by 31.
        return bodyHash + (attachment != null ? attachment.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StaticMessageFtsUpdateData(messageId=");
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
        // ArgumentAppender.appendAndClose gets the attachment, which may be null here, together
        // with the closing parenthesis.
        return ArgumentAppender.appendAndClose(builder, this.attachment, ")");
    }
}
