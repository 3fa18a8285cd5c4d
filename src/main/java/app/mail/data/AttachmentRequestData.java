/*
 * Identifies one attachment to fetch by id, name and size, with value equality over those three
 * fields.
 */
package app.mail.data;

import hashing.HashCombiner;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentRequestData {
    public final long attachmentId;
    public final String name;
    public final long size;

    /**
     * The constructor takes name first and then attachmentId and size, unlike the field order, so
     * callers pass the two longs after the name.
     */
    public AttachmentRequestData(String name, long attachmentId, long size) {
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentRequestData)) {
            return false;
        }
        AttachmentRequestData attachmentRequestData = (AttachmentRequestData) obj;
        // name matches when both are null.
        return this.attachmentId == attachmentRequestData.attachmentId && Intrinsics.areEqual(this.name, attachmentRequestData.name) && this.size == attachmentRequestData.size;
    }

    public int hashCode() {
        long attachmentId = this.attachmentId;
        int combine = HashCombiner.combine(((int) (attachmentId ^ (attachmentId >>> 32))) * 31, this.name, 31);
        long size = this.size;
        // size is folded like Long.hashCode and added last, without a multiply by 31.
        return ((int) (size ^ (size >>> 32))) + combine;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttachmentRequestData(attachmentId=");
        sb.append(this.attachmentId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        return ToStringHelper.append(sb, this.size, ")");
    }
}
