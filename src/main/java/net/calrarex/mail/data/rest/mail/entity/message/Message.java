/*
 * Immutable mail-message model that Moshi fills from JSON, with three nested value types:
 * Attachment for each entry of "attachments", DeliveryStatus for each value of the
 * "delivery_status" map, and Thread for the "thread" object. The constructor's @Json annotations
 * map JSON keys onto fields, and several keys differ from the field names. Every type gives value
 * semantics. equals and hashCode cover all fields in constructor order. toString lists them in
 * that order. copy builds a fresh instance from a full set of arguments. No state is shared and no
 * call order is required, since every field is final and set once in the constructor.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import hashing.HashCombiner;

import strings.ToStringHelper;

import text.ArgumentAppender;

import builders.LongAppender;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Message {

    /**
     * One attachment entry, equal to another only when id, size, name, flags and expires all
     * match.
     */
    @JsonClass(generateAdapter = true)
    public static final class Attachment {
        public final long id;

        public final long size;

        public final String name;

        public final int flags;

        /**
         * Boxed, so expires can be null. hashCode counts a null as 0, and equals compares it
         * null-safely.
         */
        public final Long expires;

        public Attachment(@Json(name = "id") long id,
                          @Json(name = "size") long size,
                          @Json(name = "name") String name,
                          @Json(name = "flags") int flags,
                          @Json(name = "expires") Long expires) {
            super();
            this.id = id;
            this.size = size;
            this.name = name;
            this.flags = flags;
            this.expires = expires;
        }

        public final Long getExpires() {
            return expires;
        }

        public final int getFlags() {
            return flags;
        }

        public final long getSize() {
            return size;
        }

        @Override
        public final int hashCode() {
            // Each long is folded to an int by XOR-ing its high and low 32 bits. The running value
            // is multiplied by 31 before each further field is added. For example, id = 1 and size
            // = 2 give (1 * 31 + 2) * 31 = 1023, which is handed to HashCombiner together with
            // name. flags is added to that result, and the sum is multiplied by 31 again.
            int result = (HashCombiner.combine(((int) (id ^ id >>> 32) * 31 + (int) (size ^ size >>> 32)) * 31, name, 31)
                    + flags) * 31;
            return result + (expires == null ? 0 : expires.hashCode());
        }

        @Override
        public final String toString() {
            // The builder carries every field except expires. That last value and the closing
            // parenthesis are passed to ToStringHelper.finish with the builder.
            return ToStringHelper.finish(new StringBuilder("Attachment(id=").append(id).append(", size=").append(size)
                    .append(", name=").append(name).append(", flags=").append(flags).append(", expires="), expires, ")");
        }

        /**
         * Nothing is taken from the current instance, so every field must be passed, including any
         * that stay unchanged.
         */
        public final Attachment copy(@Json(name = "id") long id,
                                     @Json(name = "size") long size,
                                     @Json(name = "name") String name,
                                     @Json(name = "flags") int flags,
                                     @Json(name = "expires") Long expires) {
            return new Attachment(id, size, name, flags, expires);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so a null argument returns false here and the cast
            // below cannot fail.
            if (!(o instanceof Attachment)) {
                return false;
            }
            Attachment attachment = (Attachment) o;
            if (id != attachment.id) {
                return false;
            }
            if (size != attachment.size) {
                return false;
            }
            // Intrinsics.areEqual is a null-safe equals: two nulls count as equal, and a single
            // null counts as unequal.
            if (!Intrinsics.areEqual(name, attachment.name)) {
                return false;
            }
            if (flags != attachment.flags) {
                return false;
            }
            if (!Intrinsics.areEqual(expires, attachment.expires)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a numeric time with a status string. A Message holds these as the values of its
     * delivery-status map.
     */
    @JsonClass(generateAdapter = true)
    public static final class DeliveryStatus {
        public final String status;

        public final long time;

        /**
         * The parameters take time before status, the reverse of the field declaration order, so
         * positional callers must pass time first.
         */
        public DeliveryStatus(@Json(name = "time") long time, @Json(name = "status") String status) {
            super();
            this.time = time;
            this.status = status;
        }

        @Override
        public final int hashCode() {
            // status is dereferenced with no null check, so hashCode requires a non-null status.
            // The long time is folded by XOR of its halves. For example, time = 4294967297 (2^32 +
            // 1) XOR 1 leaves 2^32, which casts to 0, so it hashes the same as time = 0. equals
            // still tells the two apart.
            return status.hashCode() + (int) (time ^ time >>> 32) * 31;
        }

        @Override
        public final String toString() {
            // The builder ends at "status=", and ArgumentAppender.finish receives the status value
            // and ")" to complete the text.
            return ArgumentAppender.finish(new StringBuilder("DeliveryStatus(time=").append(time).append(", status="),
                    status, ")");
        }

        public final DeliveryStatus copy(@Json(name = "time") long time, @Json(name = "status") String status) {
            return new DeliveryStatus(time, status);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeliveryStatus)) {
                return false;
            }
            DeliveryStatus deliveryStatus = (DeliveryStatus) o;
            if (time != deliveryStatus.time) {
                return false;
            }
            if (!Intrinsics.areEqual(status, deliveryStatus.status)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Thread metadata made only of primitive longs, so none of its fields can be null, and
     * equality is purely numeric.
     */
    @JsonClass(generateAdapter = true)
    public static final class Thread {
        public final long id;

        public final long messages;

        public final long drafts;

        public Thread(@Json(name = "id") long id, @Json(name = "messages") long messages, @Json(name = "drafts") long drafts) {
            super();
            this.id = id;
            this.messages = messages;
            this.drafts = drafts;
        }

        @Override
        public final int hashCode() {
            // Each long is folded to an int, then the values are chained with the multiplier 31.
            // For example, id = 1, messages = 2 and drafts = 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            return ((int) (id ^ id >>> 32) * 31 + (int) (messages ^ messages >>> 32)) * 31
                    + (int) (drafts ^ drafts >>> 32);
        }

        @Override
        public final String toString() {
            // drafts is appended, and the text closed, by LongAppender.finish and not by the
            // builder chain.
            return LongAppender.finish(new StringBuilder("Thread(id=").append(id).append(", messages=").append(messages)
                    .append(", drafts="), drafts, ")");
        }

        /**
         * All three values are required, and none is taken from the receiver.
         */
        public final Thread copy(@Json(name = "id") long id, @Json(name = "messages") long messages,
                                 @Json(name = "drafts") long drafts) {
            return new Thread(id, messages, drafts);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Thread)) {
                return false;
            }
            Thread thread = (Thread) o;
            if (id != thread.id) {
                return false;
            }
            if (messages != thread.messages) {
                return false;
            }
            // The last field's comparison is returned directly, which means equal only when all
            // three longs match.
            return drafts == thread.drafts;
        }
    }

    /**
     * The field declaration order differs from the constructor order. equals, hashCode and
     * toString all follow the constructor order (id, folder, original_folder, and so on), so a new
     * field must be inserted in those places consistently.
     */
    public final Long ctime;

    /**
     * Read from the JSON key "id". hashCode dereferences it without a null check, while equals
     * accepts null.
     */
    public final String messageId;

    public final String snippet;

    public final Long mtime;

    public final Long folder;

    /**
     * Read from the JSON key "body_for_web_view". It is also printed in full by toString.
     */
    public final String bodyForWebView;

    /**
     * Read from the JSON key "reply_to". Like the from, to, cc and bcc lists, each element is
     * itself a list of strings.
     */
    public final List<List<String>> replyToList;

    /**
     * Read from the JSON key "limited_properties". As a boxed Integer it may be null.
     */
    public final Integer limitedProperties;

    public final String subject;

    /**
     * Read from the JSON key "delivery_status", and maps string keys to DeliveryStatus values.
     */
    public final Map<String, DeliveryStatus> deliveryStatusMap;

    public final List<List<String>> ccList;

    public final List<List<String>> bccList;

    public final Integer flags;

    public final Byte icon;

    /**
     * Read from the JSON key "original_folder".
     */
    public final Long originalFolder;

    public final List<List<String>> toList;

    public final String parent;

    public final Thread thread;

    /**
     * Read from the JSON key "attachments".
     */
    public final List<Attachment> attachmentList;

    public final Long size;

    /**
     * Read from the JSON key "from". The recipient fields for "to", "cc" and "bcc" have the same
     * nested-list shape.
     */
    public final List<List<String>> fromList;


    /**
     * Nothing here checks for null. Every reference parameter is stored as given, and only
     * hashCode later requires messageId to be present.
     */
    public Message(@Json(name = "id") String messageId,
                   @Json(name = "folder") Long folder,
                   @Json(name = "original_folder") Long originalFolder,
                   @Json(name = "ctime") Long ctime,
                   @Json(name = "mtime") Long mtime,
                   @Json(name = "size") Long size,
                   @Json(name = "flags") Integer flags,
                   @Json(name = "icon") Byte icon,
                   @Json(name = "parent") String parent,
                   @Json(name = "thread") Thread thread,
                   @Json(name = "from") List<? extends List<String>> fromList,
                   @Json(name = "to") List<? extends List<String>> toList,
                   @Json(name = "cc") List<? extends List<String>> ccList,
                   @Json(name = "bcc") List<? extends List<String>> bccList,
                   @Json(name = "reply_to") List<? extends List<String>> replyToList,
                   @Json(name = "subject") String subject,
                   @Json(name = "snippet") String snippet,
                   @Json(name = "body_for_web_view") String bodyForWebView,
                   @Json(name = "attachments") List<Attachment> attachmentList,
                   @Json(name = "delivery_status") Map<String, DeliveryStatus> deliveryStatusMap,
                   @Json(name = "limited_properties") Integer limitedProperties) {
        super();
        this.messageId = messageId;
        this.folder = folder;
        this.originalFolder = originalFolder;
        this.ctime = ctime;
        this.mtime = mtime;
        this.size = size;
        this.flags = flags;
        this.icon = icon;
        this.parent = parent;
        this.thread = thread;
        // The raw double cast turns the wildcard type into List<List<String>> without copying. The
        // field keeps the caller's list object, so later changes to that list show through this
        // message.
        this.fromList = (List<List<String>>) (List) fromList;
        this.toList = (List<List<String>>) (List) toList;
        this.ccList = (List<List<String>>) (List) ccList;
        this.bccList = (List<List<String>>) (List) bccList;
        this.replyToList = (List<List<String>>) (List) replyToList;
        this.subject = subject;
        this.snippet = snippet;
        this.bodyForWebView = bodyForWebView;
        this.attachmentList = attachmentList;
        this.deliveryStatusMap = deliveryStatusMap;
        this.limitedProperties = limitedProperties;
    }

    /**
     * Only three fields have getters. The others are read directly as public final fields.
     */
    public final String getMessageId() {
        return messageId;
    }

    public final Long getOriginalFolder() {
        return originalFolder;
    }

    public final List<List<String>> getReplyToList() {
        return replyToList;
    }

    /**
     * Every argument is required. To change one field, a caller must pass the current values of
     * all the other twenty.
     */
    public final Message copy(@Json(name = "id") String messageId,
                              @Json(name = "folder") Long folder,
                              @Json(name = "original_folder") Long originalFolder,
                              @Json(name = "ctime") Long ctime,
                              @Json(name = "mtime") Long mtime,
                              @Json(name = "size") Long size,
                              @Json(name = "flags") Integer flags,
                              @Json(name = "icon") Byte icon,
                              @Json(name = "parent") String parent,
                              @Json(name = "thread") Thread thread,
                              @Json(name = "from") List<? extends List<String>> fromList,
                              @Json(name = "to") List<? extends List<String>> toList,
                              @Json(name = "cc") List<? extends List<String>> ccList,
                              @Json(name = "bcc") List<? extends List<String>> bccList,
                              @Json(name = "reply_to") List<? extends List<String>> replyToList,
                              @Json(name = "subject") String subject,
                              @Json(name = "snippet") String snippet,
                              @Json(name = "body_for_web_view") String bodyForWebView,
                              @Json(name = "attachments") List<Attachment> attachmentList,
                              @Json(name = "delivery_status") Map<String, DeliveryStatus> deliveryStatusMap,
                              @Json(name = "limited_properties") Integer limitedProperties) {
        return new Message(messageId, folder, originalFolder, ctime, mtime, size, flags, icon, parent, thread,
                fromList, toList, ccList, bccList, replyToList, subject, snippet, bodyForWebView, attachmentList,
                deliveryStatusMap, limitedProperties);
    }

    /**
     * Fields are compared in constructor order, and the first mismatch returns false. Each
     * comparison uses null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message message = (Message) o;
        if (!Intrinsics.areEqual(messageId, message.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(folder, message.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalFolder, message.originalFolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(ctime, message.ctime)) {
            return false;
        }
        if (!Intrinsics.areEqual(mtime, message.mtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, message.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(flags, message.flags)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, message.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(parent, message.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(thread, message.thread)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromList, message.fromList)) {
            return false;
        }
        if (!Intrinsics.areEqual(toList, message.toList)) {
            return false;
        }
        if (!Intrinsics.areEqual(ccList, message.ccList)) {
            return false;
        }
        if (!Intrinsics.areEqual(bccList, message.bccList)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyToList, message.replyToList)) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, message.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(snippet, message.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyForWebView, message.bodyForWebView)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachmentList, message.attachmentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryStatusMap, message.deliveryStatusMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(limitedProperties, message.limitedProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageId is the only field hashed without a null guard, so a message with a null id
        // throws NullPointerException here.
        int result = messageId.hashCode() * 31;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31. If
        // every field after messageId is null, the result is messageId.hashCode() * 31^20,
        // wrapping on int overflow.
        result = (result + (folder == null ? 0 : folder.hashCode())) * 31;
        result = (result + (originalFolder == null ? 0 : originalFolder.hashCode())) * 31;
        result = (result + (ctime == null ? 0 : ctime.hashCode())) * 31;
        result = (result + (mtime == null ? 0 : mtime.hashCode())) * 31;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        result = (result + (flags == null ? 0 : flags.hashCode())) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (parent == null ? 0 : parent.hashCode())) * 31;
        result = (result + (thread == null ? 0 : thread.hashCode())) * 31;
        result = (result + (fromList == null ? 0 : fromList.hashCode())) * 31;
        result = (result + (toList == null ? 0 : toList.hashCode())) * 31;
        result = (result + (ccList == null ? 0 : ccList.hashCode())) * 31;
        result = (result + (bccList == null ? 0 : bccList.hashCode())) * 31;
        result = (result + (replyToList == null ? 0 : replyToList.hashCode())) * 31;
        result = (result + (subject == null ? 0 : subject.hashCode())) * 31;
        result = (result + (snippet == null ? 0 : snippet.hashCode())) * 31;
        result = (result + (bodyForWebView == null ? 0 : bodyForWebView.hashCode())) * 31;
        result = (result + (attachmentList == null ? 0 : attachmentList.hashCode())) * 31;
        result = (result + (deliveryStatusMap == null ? 0 : deliveryStatusMap.hashCode())) * 31;
        return result + (limitedProperties == null ? 0 : limitedProperties.hashCode());
    }

    @Override
    public final String toString() {
        // The output uses the label "id" for messageId and includes every field, including the
        // full body and all recipient lists.
        return "Message(id=" + messageId + ", folder=" + folder + ", originalFolder=" + originalFolder + ", ctime="
                + ctime + ", mtime=" + mtime + ", size=" + size + ", flags=" + flags + ", icon=" + icon + ", parent="
                + parent + ", thread=" + thread + ", fromList=" + fromList + ", toList=" + toList + ", ccList=" + ccList
                + ", bccList=" + bccList + ", replyToList=" + replyToList + ", subject=" + subject + ", snippet="
                + snippet + ", bodyForWebView=" + bodyForWebView + ", attachmentList=" + attachmentList
                + ", deliveryStatusMap=" + deliveryStatusMap + ", limitedProperties=" + limitedProperties + ")";
    }

}
