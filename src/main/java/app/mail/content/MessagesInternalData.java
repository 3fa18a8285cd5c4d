/*
 * Describes a stored message's internal id, reference count, pending flag, has-body flag and
 * former folder id as an immutable value. It also holds the address and attachment lists and
 * provides equality, hashing and a debug string. Its address list holds
 * StaticMessageAddressInternalData, not the address type used by the content classes.
 */
package app.mail.content;

import hashing.ListHashCombiner;
import helpers.ToStringJoiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesInternalData {
    public final List<StaticAttachmentData> attachmentDataList;
    public final List<StaticMessageAddressInternalData> addressDataList;
    public final Long formerFolderId;
    public final boolean hasBody;
    public final long internalId;
    public final boolean isPending;
    public final long refCount;

    public MessagesInternalData(long internalId, long refCount, boolean isPending, boolean hasBody, Long formerFolderId, List<StaticMessageAddressInternalData> addressDataList, List<StaticAttachmentData> attachmentDataList) {
        this.internalId = internalId;
        this.refCount = refCount;
        this.isPending = isPending;
        this.hasBody = hasBody;
        this.formerFolderId = formerFolderId;
        this.addressDataList = addressDataList;
        this.attachmentDataList = attachmentDataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesInternalData)) {
            return false;
        }
        MessagesInternalData messagesInternalData = (MessagesInternalData) obj;
        // The four primitive fields are compared with == before the null-safe Intrinsics.areEqual
        // checks on the boxed folder id and the two lists.
        return this.internalId == messagesInternalData.internalId && this.refCount == messagesInternalData.refCount && this.isPending == messagesInternalData.isPending && this.hasBody == messagesInternalData.hasBody && Intrinsics.areEqual(this.formerFolderId, messagesInternalData.formerFolderId) && Intrinsics.areEqual(this.addressDataList, messagesInternalData.addressDataList) && Intrinsics.areEqual(this.attachmentDataList, messagesInternalData.attachmentDataList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long internalId = this.internalId;
        long refCount = this.refCount;
        // Each long is folded like Long.hashCode, and each boolean becomes 1231 or 1237 as
        // Boolean.hashCode gives. For example, isPending true and hasBody false add 1231 and 1237
        // at their steps. A null formerFolderId then counts as 0, but attachmentDataList must be
        // non-null.
        int hashCode = ((((((((int) (internalId ^ (internalId >>> 32))) * 31) + ((int) (refCount ^ (refCount >>> 32)))) * 31) + (this.isPending ? 1231 : 1237)) * 31) + (this.hasBody ? 1231 : 1237)) * 31;
        Long formerFolderId = this.formerFolderId;
        return this.attachmentDataList.hashCode() + ListHashCombiner.combine(this.addressDataList, (hashCode + (formerFolderId == null ? 0 : formerFolderId.hashCode())) * 31, 31);
    }

    public String toString() {
        // The output labels internalId as id, so log text shows id= rather than the field name.
        StringBuilder builder = new StringBuilder("StaticMessagesInternalData(id=");
        builder.append(this.internalId);
        builder.append(", refCount=");
        builder.append(this.refCount);
        builder.append(", isPending=");
        builder.append(this.isPending);
        builder.append(", hasBody=");
        builder.append(this.hasBody);
        builder.append(", formerFolderId=");
        builder.append(this.formerFolderId);
        builder.append(", addressDataList=");
        builder.append(this.addressDataList);
        builder.append(", attachmentDataList=");
        return ToStringJoiner.join(")", builder, this.attachmentDataList);
    }
}
