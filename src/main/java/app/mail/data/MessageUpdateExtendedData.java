/*
 * Carries a message's subject, web-view body, four address lists, a set of unused inline
 * attachment ids, a snippet and tokenized strings as an immutable value. equals, hashCode and
 * toString each walk all 14 fields in declaration order. Every field may be null except the id
 * set, which hashCode dereferences. Collections are stored as passed, so later changes to them
 * change equality and hash.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;
import app.text.ArgumentAppender;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageUpdateExtendedData {

    public final String subject;
    public final String webViewBody;
    /**
     * The lists compare element by element in order, using MessageAddress's own equals.
     */
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    /**
     * Must be non-null for hashCode; an empty set contributes 0, since Set.hashCode sums element
     * hashes.
     */
    public final Set<Long> unusedInlineAttachmentIdSet;
    /**
     * Sits before snippet. Reordering fields changes the hash value and the printed text, but not
     * equality.
     */
    public final String tokenizedSubject;
    public final String snippet;
    public final String tokenizedBody;
    public final String tokenizedSender;
    public final String tokenizedRecipient;
    public final String tokenizedCc;
    public final String tokenizedBcc;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageUpdateExtendedData)) {
            return false;
        }
        MessageUpdateExtendedData that = (MessageUpdateExtendedData) other;
        // Short-circuits on the first differing field, checked in declaration order with null-safe
        // areEqual.
        return Intrinsics.areEqual(this.subject, that.subject) &&
            Intrinsics.areEqual(this.webViewBody, that.webViewBody) &&
            Intrinsics.areEqual(this.fromList, that.fromList) &&
            Intrinsics.areEqual(this.toList, that.toList) &&
            Intrinsics.areEqual(this.ccList, that.ccList) &&
            Intrinsics.areEqual(this.bccList, that.bccList) &&
            Intrinsics.areEqual(this.unusedInlineAttachmentIdSet, that.unusedInlineAttachmentIdSet) &&
            Intrinsics.areEqual(this.tokenizedSubject, that.tokenizedSubject) &&
            Intrinsics.areEqual(this.snippet, that.snippet) &&
            Intrinsics.areEqual(this.tokenizedBody, that.tokenizedBody) &&
            Intrinsics.areEqual(this.tokenizedSender, that.tokenizedSender) &&
            Intrinsics.areEqual(this.tokenizedRecipient, that.tokenizedRecipient) &&
            Intrinsics.areEqual(this.tokenizedCc, that.tokenizedCc) &&
            Intrinsics.areEqual(this.tokenizedBcc, that.tokenizedBcc);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null; with every nullable field null and an empty id set, the result stays 0.
        int result = this.subject != null ? this.subject.hashCode() : 0;
        result = result * 31 + (this.webViewBody != null ? this.webViewBody.hashCode() : 0);
        result = result * 31 + (this.fromList != null ? this.fromList.hashCode() : 0);
        result = result * 31 + (this.toList != null ? this.toList.hashCode() : 0);
        result = result * 31 + (this.ccList != null ? this.ccList.hashCode() : 0);
        result = result * 31 + (this.bccList != null ? this.bccList.hashCode() : 0);
        // The only step in the chain without a null guard.
        result = result * 31 + this.unusedInlineAttachmentIdSet.hashCode();
        result = result * 31 + (this.tokenizedSubject != null ? this.tokenizedSubject.hashCode() : 0);
        result = result * 31 + (this.snippet != null ? this.snippet.hashCode() : 0);
        result = result * 31 + (this.tokenizedBody != null ? this.tokenizedBody.hashCode() : 0);
        result = result * 31 + (this.tokenizedSender != null ? this.tokenizedSender.hashCode() : 0);
        result = result * 31 + (this.tokenizedRecipient != null ? this.tokenizedRecipient.hashCode() : 0);
        result = result * 31 + (this.tokenizedCc != null ? this.tokenizedCc.hashCode() : 0);
        return result * 31 + (this.tokenizedBcc != null ? this.tokenizedBcc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with nulls shown as "null"; tokenizedBcc and
        // the closing parenthesis go through ArgumentAppender.
        return ArgumentAppender.appendAndBuild(new StringBuilder("MessageUpdateExtendedData(subject=").append(this.subject)
            .append(", webViewBody=").append(this.webViewBody)
            .append(", fromList=").append(this.fromList)
            .append(", toList=").append(this.toList)
            .append(", ccList=").append(this.ccList)
            .append(", bccList=").append(this.bccList)
            .append(", unusedInlineAttachmentIdSet=").append(this.unusedInlineAttachmentIdSet)
            .append(", tokenizedSubject=").append(this.tokenizedSubject)
            .append(", snippet=").append(this.snippet)
            .append(", tokenizedBody=").append(this.tokenizedBody)
            .append(", tokenizedSender=").append(this.tokenizedSender)
            .append(", tokenizedRecipient=").append(this.tokenizedRecipient)
            .append(", tokenizedCc=").append(this.tokenizedCc)
            .append(", tokenizedBcc="), this.tokenizedBcc, ")");
    }

    /**
     * Fourteen positional parameters in field order; nine are String, so swapped arguments still
     * compile.
     */
    public MessageUpdateExtendedData(String subject, String webViewBody, List<MessageAddress> fromList, List<MessageAddress> toList, List<MessageAddress> ccList, List<MessageAddress> bccList, Set<Long> unusedInlineAttachmentIdSet, String tokenizedSubject, String snippet, String tokenizedBody, String tokenizedSender, String tokenizedRecipient, String tokenizedCc, String tokenizedBcc) {
        this.subject = subject;
        this.webViewBody = webViewBody;
        this.fromList = fromList;
        this.toList = toList;
        this.ccList = ccList;
        this.bccList = bccList;
        this.unusedInlineAttachmentIdSet = unusedInlineAttachmentIdSet;
        this.tokenizedSubject = tokenizedSubject;
        this.snippet = snippet;
        this.tokenizedBody = tokenizedBody;
        this.tokenizedSender = tokenizedSender;
        this.tokenizedRecipient = tokenizedRecipient;
        this.tokenizedCc = tokenizedCc;
        this.tokenizedBcc = tokenizedBcc;
    }
}
