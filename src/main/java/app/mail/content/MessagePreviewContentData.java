/*
 * Pairs a subject with a list of address data and a LinkedList of attachment data as an immutable
 * value with equality, hashing and a debug string.
 */
package app.mail.content;

import java.util.LinkedList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePreviewContentData {
    public final List<StaticMessageAddressData> addressDataList;
    public final LinkedList<StaticAttachmentData> attachmentDataList;
    public final String subject;

    public MessagePreviewContentData(String subject, List<StaticMessageAddressData> addressDataList, LinkedList<StaticAttachmentData> attachmentDataList) {
        this.subject = subject;
        this.addressDataList = addressDataList;
        this.attachmentDataList = attachmentDataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only subject is compared null-safely. Both lists on this instance are dereferenced
        // directly, so equals needs them non-null, while the other instance's lists are passed
        // into List.equals.
        return (obj instanceof MessagePreviewContentData) && Intrinsics.areEqual(this.subject, ((MessagePreviewContentData) obj).subject) && this.addressDataList.equals(((MessagePreviewContentData) obj).addressDataList) && this.attachmentDataList.equals(((MessagePreviewContentData) obj).attachmentDataList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // subject is dereferenced here as well, so hashCode needs all three fields non-null; the
        // order is subject, then the address list, then the attachment list, with a multiply by 31
        // between steps.
        return this.attachmentDataList.hashCode() + ((this.addressDataList.hashCode() + (this.subject.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StaticMessagePreviewContentData(subject=");
        builder.append(this.subject);
        builder.append(", addressDataList=");
        builder.append(this.addressDataList);
        builder.append(", attachmentDataList=");
        builder.append(this.attachmentDataList);
        builder.append(')');
        return builder.toString();
    }
}
