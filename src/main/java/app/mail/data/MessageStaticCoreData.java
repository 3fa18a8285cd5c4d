/*
 * Immutable value that holds the fixed parts of a message: subject, snippet, the from, to, cc, bcc
 * and reply-to address lists, and the attachment list. The with helpers build a new instance that
 * reuses every field of the source and replaces only the attachment list. equals compares all
 * eight fields, hashCode folds them in a set order, and toString lists each one by name.
 */
package app.mail.data;

import java.util.ArrayList;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

import hashing.HashCombiner;
import hashing.ListHashCombiner;
import app.objects.ListStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStaticCoreData {
    public final String subject;
    public final String snippet;
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    public final List<MessageAddress> replyToList;
    public final List<Attachment> attachmentList;

    public MessageStaticCoreData(String subject, String snippet, List<MessageAddress> fromList, List<MessageAddress> toList, List<MessageAddress> ccList, List<MessageAddress> bccList, List<MessageAddress> replyToList, List<Attachment> attachmentList) {
        this.subject = subject;
        this.snippet = snippet;
        this.fromList = fromList;
        this.toList = toList;
        this.ccList = ccList;
        this.bccList = bccList;
        this.replyToList = replyToList;
        this.attachmentList = attachmentList;
    }

    /**
     * Same result as withAttachments, but it takes a raw ArrayList. The source's other list
     * references are shared with the new instance, not copied.
     */
    public static MessageStaticCoreData withAttachmentList(MessageStaticCoreData source, ArrayList attachmentList) {
        return new MessageStaticCoreData(source.subject, source.snippet, source.fromList, source.toList, source.ccList, source.bccList, source.replyToList, attachmentList);
    }

    public static MessageStaticCoreData withAttachments(MessageStaticCoreData source, List<Attachment> attachmentList) {
        return new MessageStaticCoreData(source.subject, source.snippet, source.fromList, source.toList, source.ccList, source.bccList, source.replyToList, attachmentList);
    }

    /**
     * Instance form of the static helper; this object is left unchanged.
     */
    public MessageStaticCoreData withAttachments(List<Attachment> attachmentList) {
        return withAttachments(this, attachmentList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageStaticCoreData)) {
            return false;
        }
        MessageStaticCoreData other = (MessageStaticCoreData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        return Intrinsics.areEqual(this.subject, other.subject) && Intrinsics.areEqual(this.snippet, other.snippet) && Intrinsics.areEqual(this.fromList, other.fromList) && Intrinsics.areEqual(this.toList, other.toList) && Intrinsics.areEqual(this.ccList, other.ccList) && Intrinsics.areEqual(this.bccList, other.bccList) && Intrinsics.areEqual(this.replyToList, other.replyToList) && Intrinsics.areEqual(this.attachmentList, other.attachmentList);
    }

    @Override
    public final int hashCode() {
        // subject.hashCode() and attachmentList.hashCode() are called directly, so hashCode needs
        // both to be non-null. It starts with subject's hash times 31, then folds in snippet. The
        // from, to, cc, bcc and reply-to lists follow in that order, each through a combiner with
        // 31, and attachmentList's hash is added last. Reordering these steps changes every hash
        // value.
        return this.attachmentList.hashCode() + ListHashCombiner.combine(this.replyToList, ListHashCombiner.combine(this.bccList, ListHashCombiner.combine(this.ccList, ListHashCombiner.combine(this.toList, ListHashCombiner.combine(this.fromList, HashCombiner.combine(this.subject.hashCode() * 31, this.snippet, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageStaticCoreData(subject=");
        builder.append(this.subject);
        builder.append(", snippet=");
        builder.append(this.snippet);
        builder.append(", fromList=");
        builder.append(this.fromList);
        builder.append(", toList=");
        builder.append(this.toList);
        builder.append(", ccList=");
        builder.append(this.ccList);
        builder.append(", bccList=");
        builder.append(this.bccList);
        builder.append(", replyToList=");
        builder.append(this.replyToList);
        builder.append(", attachmentList=");
        // The attachment list and the closing parenthesis go to ListStringHelper.appendList, which
        // returns the finished string.
        return ListStringHelper.appendList(")", builder, this.attachmentList);
    }
}
