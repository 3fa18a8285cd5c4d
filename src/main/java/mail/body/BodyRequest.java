/*
 * Immutable request for one message's body, listing the attachments wanted with it. The nested
 * AttachmentRequest names each attachment by id, name and size. No draft flag is stored, yet
 * hashCode adds a fixed term and toString prints isDraft=false, so every request reads as a
 * non-draft.
 */
package mail.body;

import format.ToStringHelper;

import hashing.HashCombiner;
import helpers.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BodyRequest {

    public final List<AttachmentRequest> attachmentRequestList;

    public final long messageId;

    public BodyRequest(long j, List list) {
        this.messageId = j;
        this.attachmentRequestList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyRequest)) {
            return false;
        }
        BodyRequest bodyRequest = (BodyRequest) obj;
        // Equality rests on messageId and the attachment list, element by element in order.
        return this.messageId == bodyRequest.messageId && this.attachmentRequestList.equals(bodyRequest.attachmentRequestList);
    }

    public final int hashCode() {
        int hashCode = this.attachmentRequestList.hashCode();
        long j = this.messageId;
        // 1237 is the hash of the always-false draft flag
        return ((hashCode + (((int) (j ^ (j >>> 32))) * 31)) * 31) + 1237;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BodyRequest(messageId=");
        sb.append(this.messageId);
        sb.append(", attachmentRequestList=");
        return ListStringHelper.append(", isDraft=false)", sb, this.attachmentRequestList);
    }


    /**
     * Value naming one attachment for the body request; equals, hashCode and toString cover id,
     * name and size.
     */
    public static final class AttachmentRequest {

        public final long id;

        public final String name;

        public final long size;

        /**
         * Arguments arrive as name, id, size rather than in field order; id and size are both
         * long, so swapping them still compiles.
         */
        public AttachmentRequest(String str, long j, long j2) {
            this.id = j;
            this.name = str;
            this.size = j2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentRequest)) {
                return false;
            }
            AttachmentRequest attachmentRequest = (AttachmentRequest) obj;
            return this.id == attachmentRequest.id && Intrinsics.areEqual(this.name, attachmentRequest.name) && this.size == attachmentRequest.size;
        }

        public final int hashCode() {
            long j = this.id;
            int combine = HashCombiner.combine(((int) (j ^ (j >>> 32))) * 31, this.name, 31);
            long j2 = this.size;
            // The size is folded and added without a further multiply by 31, unlike the earlier
            // fields; e.g. size 7 adds 7.
            return (int) (j2 ^ (j2 >>> 32)) + combine;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("AttachmentRequest(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", size=");
            return ToStringHelper.append(sb, this.size, ")");
        }
    }
}
