/*
 * Extends the message content value with seven tokenized strings and a map from Long keys to
 * tokenized attachment names. The tokenized strings cover sender, recipient, cc, bcc, subject,
 * body and attachment. Equality, hashing and a debug string cover all fourteen fields. New
 * instances come from the constructor or from copy$default, which builds a changed copy by
 * choosing, field by field, between the source instance and an argument according to a bit mask.
 * getHtml returns the stored body unchanged.
 */
package app.mail.content;

import hashing.HashCombiner;
import hashing.ListHashCombiner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MessageContentExtendedData {
    public final List<StaticAttachmentData> attachmentDataList;
    public final List<StaticMessageAddressData> addressDataList;
    public final Long formerFolderId;
    public final String snippet;
    public final String subject;
    public final String tokenizedAttachment;
    public final Map<Long, String> tokenizedAttachmentNameMap;
    public final String tokenizedBcc;
    public final String tokenizedBody;
    public final String tokenizedCc;
    public final String tokenizedRecipient;
    public final String tokenizedSender;
    public final String tokenizedSubject;
    public final String webviewBody;

    // formerFolderId is always taken from the source instance.
    public static MessageContentExtendedData copy$default(MessageContentExtendedData messageContentExtendedData, String newSubject, String newSnippet, String newWebviewBody, List addressDataList, ArrayList attachmentDataList, String newTokenizedSender, String newTokenizedRecipient, String newTokenizedCc, String newTokenizedBcc, String newTokenizedSubject, String newTokenizedBody, String newTokenizedAttachment, Map newTokenizedAttachmentNameMap, int mask) {
        // A set bit keeps the source's field and a clear bit takes the argument: 1 subject, 2
        // snippet, 4 webviewBody, 16 addressDataList, 32 attachmentDataList, then 64 through 8192
        // for the seven tokenized strings and the name map in declaration order; bit 8 is never
        // read. For example, mask 3 keeps the source's subject and snippet and takes every other
        // changeable field from the arguments.
        int attachmentMask;
        String subject = (mask & 1) != 0 ? messageContentExtendedData.subject : newSubject;
        String snippet = (mask & 2) != 0 ? messageContentExtendedData.snippet : newSnippet;
        String webviewBody = (mask & 4) != 0 ? messageContentExtendedData.webviewBody : newWebviewBody;
        Long formerFolderId = messageContentExtendedData.formerFolderId;
        // Both branches compute attachmentMask the same way; only bit 16 decides whether the
        // addressDataList parameter is replaced by the source's list.
        if ((mask & 16) != 0) {
            attachmentMask = mask & 32;
            addressDataList = messageContentExtendedData.addressDataList;
        } else {
            attachmentMask = mask & 32;
        }
        // attachmentDataList arrives typed as ArrayList, but with bit 32 set the source's list of
        // any List implementation is used, so the chosen value is held as a plain List.
        List resolvedAttachmentDataList = attachmentDataList;
        if (attachmentMask != 0) {
            resolvedAttachmentDataList = messageContentExtendedData.attachmentDataList;
        }
        String tokenizedSender = (mask & 64) != 0 ? messageContentExtendedData.tokenizedSender : newTokenizedSender;
        String tokenizedRecipient = (mask & 128) != 0 ? messageContentExtendedData.tokenizedRecipient : newTokenizedRecipient;
        String tokenizedCc = (mask & 256) != 0 ? messageContentExtendedData.tokenizedCc : newTokenizedCc;
        String tokenizedBcc = (mask & 512) != 0 ? messageContentExtendedData.tokenizedBcc : newTokenizedBcc;
        String tokenizedSubject = (mask & 1024) != 0 ? messageContentExtendedData.tokenizedSubject : newTokenizedSubject;
        String tokenizedBody = (mask & 2048) != 0 ? messageContentExtendedData.tokenizedBody : newTokenizedBody;
        String tokenizedAttachment = (mask & 4096) != 0 ? messageContentExtendedData.tokenizedAttachment : newTokenizedAttachment;
        Map tokenizedAttachmentNameMap = (mask & 8192) != 0 ? messageContentExtendedData.tokenizedAttachmentNameMap : newTokenizedAttachmentNameMap;
        Objects.requireNonNull(messageContentExtendedData);
        // The arguments follow the constructor's order, with formerFolderId fourth; swapping any
        // two of the many String parameters would still compile and would silently move values
        // between fields.
        return new MessageContentExtendedData(subject, snippet, webviewBody, formerFolderId, addressDataList, resolvedAttachmentDataList, tokenizedSender, tokenizedRecipient, tokenizedCc, tokenizedBcc, tokenizedSubject, tokenizedBody, tokenizedAttachment, tokenizedAttachmentNameMap);
    }

    /**
     * Every argument is stored as given, without null checks or copying, so the caller's lists and
     * map are shared with this instance.
     */
    public MessageContentExtendedData(String subject, String snippet, String webviewBody, Long formerFolderId, List<StaticMessageAddressData> addressDataList, List<StaticAttachmentData> attachmentDataList, String tokenizedSender, String tokenizedRecipient, String tokenizedCc, String tokenizedBcc, String tokenizedSubject, String tokenizedBody, String tokenizedAttachment, Map<Long, String> tokenizedAttachmentNameMap) {
        this.subject = subject;
        this.snippet = snippet;
        this.webviewBody = webviewBody;
        this.formerFolderId = formerFolderId;
        this.addressDataList = addressDataList;
        this.attachmentDataList = attachmentDataList;
        this.tokenizedSender = tokenizedSender;
        this.tokenizedRecipient = tokenizedRecipient;
        this.tokenizedCc = tokenizedCc;
        this.tokenizedBcc = tokenizedBcc;
        this.tokenizedSubject = tokenizedSubject;
        this.tokenizedBody = tokenizedBody;
        this.tokenizedAttachment = tokenizedAttachment;
        this.tokenizedAttachmentNameMap = tokenizedAttachmentNameMap;
    }

    /** The stored HTML body, which the row keeps in webview_body. */
    public String getHtml() {
        return webviewBody;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContentExtendedData)) {
            return false;
        }
        MessageContentExtendedData messageContentExtendedData = (MessageContentExtendedData) obj;
        // All fourteen fields are compared null-safely through Intrinsics.areEqual; the name map
        // compares by its entries as Map.equals defines.
        return Intrinsics.areEqual(this.subject, messageContentExtendedData.subject) && Intrinsics.areEqual(this.snippet, messageContentExtendedData.snippet) && Intrinsics.areEqual(this.webviewBody, messageContentExtendedData.webviewBody) && Intrinsics.areEqual(this.formerFolderId, messageContentExtendedData.formerFolderId) && Intrinsics.areEqual(this.addressDataList, messageContentExtendedData.addressDataList) && Intrinsics.areEqual(this.attachmentDataList, messageContentExtendedData.attachmentDataList) && Intrinsics.areEqual(this.tokenizedSender, messageContentExtendedData.tokenizedSender) && Intrinsics.areEqual(this.tokenizedRecipient, messageContentExtendedData.tokenizedRecipient) && Intrinsics.areEqual(this.tokenizedCc, messageContentExtendedData.tokenizedCc) && Intrinsics.areEqual(this.tokenizedBcc, messageContentExtendedData.tokenizedBcc) && Intrinsics.areEqual(this.tokenizedSubject, messageContentExtendedData.tokenizedSubject) && Intrinsics.areEqual(this.tokenizedBody, messageContentExtendedData.tokenizedBody) && Intrinsics.areEqual(this.tokenizedAttachment, messageContentExtendedData.tokenizedAttachment) && Intrinsics.areEqual(this.tokenizedAttachmentNameMap, messageContentExtendedData.tokenizedAttachmentNameMap);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String webviewBody = this.webviewBody;
        // As in the shorter content class, subject must be non-null here, while a null webviewBody
        // or formerFolderId counts as 0.
        int hashCode = (HashCombiner.combine(this.subject.hashCode() * 31, this.snippet, 31) + (webviewBody == null ? 0 : webviewBody.hashCode())) * 31;
        Long formerFolderId = this.formerFolderId;
        // The innermost call folds in addressDataList, then attachmentDataList, then the seven
        // tokenized strings in declaration order, each with multiplier 31. The name map's hash is
        // added last. The map is dereferenced, so hashCode needs a non-null map.
        return this.tokenizedAttachmentNameMap.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(ListHashCombiner.combine(this.attachmentDataList, ListHashCombiner.combine(this.addressDataList, (hashCode + (formerFolderId == null ? 0 : formerFolderId.hashCode())) * 31, 31), 31), this.tokenizedSender, 31), this.tokenizedRecipient, 31), this.tokenizedCc, 31), this.tokenizedBcc, 31), this.tokenizedSubject, 31), this.tokenizedBody, 31), this.tokenizedAttachment, 31);
    }

    public String toString() {
        // Unlike the shorter content class, every field is appended here directly and the closing
        // parenthesis is added by hand before building the string.
        StringBuilder builder = new StringBuilder("StaticMessageContentExtendedData(subject=");
        builder.append(this.subject);
        builder.append(", snippet=");
        builder.append(this.snippet);
        builder.append(", webviewBody=");
        builder.append(this.webviewBody);
        builder.append(", formerFolderId=");
        builder.append(this.formerFolderId);
        builder.append(", addressDataList=");
        builder.append(this.addressDataList);
        builder.append(", attachmentDataList=");
        builder.append(this.attachmentDataList);
        builder.append(", tokenizedSender=");
        builder.append(this.tokenizedSender);
        builder.append(", tokenizedRecipient=");
        builder.append(this.tokenizedRecipient);
        builder.append(", tokenizedCc=");
        builder.append(this.tokenizedCc);
        builder.append(", tokenizedBcc=");
        builder.append(this.tokenizedBcc);
        builder.append(", tokenizedSubject=");
        builder.append(this.tokenizedSubject);
        builder.append(", tokenizedBody=");
        builder.append(this.tokenizedBody);
        builder.append(", tokenizedAttachment=");
        builder.append(this.tokenizedAttachment);
        builder.append(", tokenizedAttachmentNameMap=");
        builder.append(this.tokenizedAttachmentNameMap);
        builder.append(')');
        return builder.toString();
    }
}
