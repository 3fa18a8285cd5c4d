/*
 * Immutable snapshot of a mail draft, marked for Moshi adapter generation: subject, HTML body,
 * sender and recipient lists, and attachments keyed by a long id. equals compares every field in
 * declaration order with Intrinsics.areEqual. hashCode folds the same fields through HashCombiner
 * and ListHashCombiner.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import hashing.ListHashCombiner;

import java.util.List;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MessageDraftSerializedData {
    /**
     * The map's own equals and hashCode feed into this class's equals and hashCode.
     */
    public final Map<Long, Attachment> attachmentMap;
    public final List<MessageAddress> bccList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> fromList;
    public final String htmlBody;
    public final String subject;
    public final List<MessageAddress> toList;

    /**
     * The constructor stores the references it is given without copying them, so later changes to
     * those collections show through this object.
     */
    public MessageDraftSerializedData(String str, String str2, List<MessageAddress> list, List<MessageAddress> list2, List<MessageAddress> list3, List<MessageAddress> list4, Map<Long, Attachment> map) {
        this.subject = str;
        this.htmlBody = str2;
        this.fromList = list;
        this.toList = list2;
        this.ccList = list3;
        this.bccList = list4;
        this.attachmentMap = map;
    }

    public int hashCode() {
        // The expression is evaluated from the inside out. subject's hash times 31 is combined
        // with htmlBody, then in turn with fromList, toList, ccList and bccList, each with factor
        // 31, and attachmentMap's hash is added last. subject, htmlBody's neighbour subject and
        // attachmentMap are dereferenced directly, so subject and attachmentMap must be non-null
        // for hashing to work.
        return this.attachmentMap.hashCode() + ListHashCombiner.combine(this.bccList, ListHashCombiner.combine(this.ccList, ListHashCombiner.combine(this.toList, ListHashCombiner.combine(this.fromList, HashCombiner.combine(this.subject.hashCode() * 31, this.htmlBody, 31), 31), 31), 31), 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDraftSerializedData)) {
            return false;
        }
        MessageDraftSerializedData messageDraftSerializedData = (MessageDraftSerializedData) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.subject, messageDraftSerializedData.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlBody, messageDraftSerializedData.htmlBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromList, messageDraftSerializedData.fromList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toList, messageDraftSerializedData.toList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ccList, messageDraftSerializedData.ccList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bccList, messageDraftSerializedData.bccList)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachmentMap, messageDraftSerializedData.attachmentMap);
    }

    public String toString() {
        return "MessageDraftSerializedData(subject=" + this.subject + ", htmlBody=" + this.htmlBody + ", fromList=" + this.fromList + ", toList=" + this.toList + ", ccList=" + this.ccList + ", bccList=" + this.bccList + ", attachmentMap=" + this.attachmentMap + ')';
    }
}
