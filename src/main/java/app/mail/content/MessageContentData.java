/*
 * Holds one message's subject, snippet, stored body, former folder id, address list and attachment
 * list as an immutable value. It provides equality, hashing and a debug string over all six
 * fields. The fields are public and final and are set only in the constructor. The lists are
 * stored as passed in, so changing them afterwards changes this object's hash and equality.
 */
package app.mail.content;

import hashing.HashCombiner;
import hashing.ListHashCombiner;
import helpers.ToStringJoiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageContentData {
    public final List<StaticAttachmentData> attachmentDataList;
    public final List<StaticMessageAddressData> addressDataList;
    public final Long formerFolderId;
    public final String snippet;
    public final String subject;
    public final String webviewBody;

    public MessageContentData(String subject, String snippet, String webviewBody, Long formerFolderId, List<StaticMessageAddressData> addressDataList, List<StaticAttachmentData> attachmentDataList) {
        this.subject = subject;
        this.snippet = snippet;
        this.webviewBody = webviewBody;
        this.formerFolderId = formerFolderId;
        this.addressDataList = addressDataList;
        this.attachmentDataList = attachmentDataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageContentData)) {
            return false;
        }
        MessageContentData messageContentData = (MessageContentData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so every field
        // is compared null-safely here, and the lists compare element by element in order.
        return Intrinsics.areEqual(this.subject, messageContentData.subject) && Intrinsics.areEqual(this.snippet, messageContentData.snippet) && Intrinsics.areEqual(this.webviewBody, messageContentData.webviewBody) && Intrinsics.areEqual(this.formerFolderId, messageContentData.formerFolderId) && Intrinsics.areEqual(this.addressDataList, messageContentData.addressDataList) && Intrinsics.areEqual(this.attachmentDataList, messageContentData.attachmentDataList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String webviewBody = this.webviewBody;
        // subject is dereferenced without a null check, so hashCode needs a non-null subject,
        // while a null webviewBody contributes 0; the running value is multiplied by 31 before
        // each next field is added.
        int hashCode = (HashCombiner.combine(this.subject.hashCode() * 31, this.snippet, 31) + (webviewBody == null ? 0 : webviewBody.hashCode())) * 31;
        Long formerFolderId = this.formerFolderId;
        // A null formerFolderId also counts as 0; the attachment list's hash is added last without
        // a multiplier, following the same field order as equals.
        return this.attachmentDataList.hashCode() + ListHashCombiner.combine(this.addressDataList, (hashCode + (formerFolderId == null ? 0 : formerFolderId.hashCode())) * 31, 31);
    }

    public String toString() {
        // The printed label is StaticMessageContentData, not the class name, so searches in log
        // text need that prefix.
        StringBuilder builder = new StringBuilder("StaticMessageContentData(subject=");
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
        // The last list and the closing parenthesis are handed to ToStringJoiner.join, whose
        // result is returned as the string.
        return ToStringJoiner.join(")", builder, this.attachmentDataList);
    }
}
