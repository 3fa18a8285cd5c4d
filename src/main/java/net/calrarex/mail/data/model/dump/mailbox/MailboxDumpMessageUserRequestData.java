/*
 * Groups what a dump stores about the messages inside one user request. That is dynamic data per
 * message id, content id per message id, message count per thread id, a target folder name, and
 * per-message maps from attachment file id to category. Every field is a reference that may be
 * null, and equals, hashCode and toString all accept nulls. The maps are kept as passed in, so the
 * object is only as immutable as the maps given to it.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Information about messages contained in a user request.
 */
@JsonClass(generateAdapter = true)
public final class MailboxDumpMessageUserRequestData {
    /** MessageID - MessageDynamicData */
    public final Map<Long, MailboxDumpMessageDynamicData> messageDynamicDataMap;

    /** MessageID - ContentID */
    public final Map<Long, Long> messageContentIdMap;

    /** ThreadID - message count */
    public final Map<Long, Long> threadIdMessageCountMap;

    /**
     * May be null; the adapter leaves it null when to_folder_name is absent or null.
     */
    public final String toFolderName;

    /** MessageID - attachment content categories. MessageFileID - category */
    public final Map<Long, Map<Long, Integer>> messageRegularAttachmentCategoryMap;

    /**
     * Stores each map reference as given, without copying. Changes the caller makes to those maps
     * afterwards show up in this object, its equality and its hash.
     */
    public MailboxDumpMessageUserRequestData(
            @Json(name = "message_dynamic_datas") final Map<Long, MailboxDumpMessageDynamicData> messageDynamicDataMap,
            @Json(name = "message_content_ids") final Map<Long, Long> messageContentIdMap,
            @Json(name = "thread_message_counts") final Map<Long, Long> threadIdMessageCountMap,
            @Json(name = "to_folder_name") final String toFolderName,
            @Json(name = "message_regular_attachment_categories") final Map<Long, ? extends Map<Long, Integer>> messageRegularAttachmentCategoryMap
    ) {
        this.messageDynamicDataMap = messageDynamicDataMap;
        this.messageContentIdMap = messageContentIdMap;
        this.threadIdMessageCountMap = threadIdMessageCountMap;
        this.toFolderName = toFolderName;
        // The wildcard parameter lets callers pass a map whose value type is any Map subtype; the
        // cast only changes the static type and neither checks nor converts entries.
        this.messageRegularAttachmentCategoryMap = (Map<Long, Map<Long, Integer>>) messageRegularAttachmentCategoryMap;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MailboxDumpMessageUserRequestData)) {
            return false;
        } else {
            MailboxDumpMessageUserRequestData data = (MailboxDumpMessageUserRequestData) other;
            Map<Long, MailboxDumpMessageDynamicData> ownMap = this.messageDynamicDataMap;
            Map<Long, MailboxDumpMessageDynamicData> otherMap = data.messageDynamicDataMap;
            // Map equality compares entries by content, so two instances holding separately built
            // but equal maps are equal, and two null maps are equal too.
            if (!Intrinsics.areEqual(ownMap, otherMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageContentIdMap, data.messageContentIdMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadIdMessageCountMap, data.threadIdMessageCountMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toFolderName, data.toFolderName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.messageRegularAttachmentCategoryMap, data.messageRegularAttachmentCategoryMap);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to 31 times the running value, with null contributing 0; the
        // locals hash and partial take turns holding the running total.
        Map map = this.messageDynamicDataMap;
        int zero = 0;
        int firstHash;
        if (map != null) {
            firstHash = map.hashCode();
        } else {
            firstHash = 0;
        }

        int hash = firstHash * 31;
        Map longMap = this.messageContentIdMap;
        int partial;
        if (longMap != null) {
            partial = longMap.hashCode();
        } else {
            partial = 0;
        }

        partial = (hash + partial) * 31;
        longMap = this.threadIdMessageCountMap;
        if (longMap != null) {
            hash = longMap.hashCode();
        } else {
            hash = 0;
        }

        hash = (partial + hash) * 31;
        String folderName = this.toFolderName;
        int nameHash;
        if (folderName != null) {
            nameHash = folderName.hashCode();
        } else {
            nameHash = 0;
        }

        partial = (hash + nameHash) * 31;
        map = this.messageRegularAttachmentCategoryMap;
        hash = zero;
        if (map != null) {
            hash = map.hashCode();
        }

        // With only toFolderName set to "a", whose hash is 97, the running value stays 0 until the
        // name. It becomes 97*31 = 3007 after it, and the null last map adds 0, giving 3007.
        return partial + hash;
    }

    @Override
    public String toString() {
        return "MailboxDumpMessageUserRequestData(messageDynamicDataMap=" + this.messageDynamicDataMap + ", messageContentIdMap=" + this.messageContentIdMap + ", threadIdMessageCountMap=" + this.threadIdMessageCountMap + ", toFolderName=" + this.toFolderName + ", messageRegularAttachmentCategoryMap=" + this.messageRegularAttachmentCategoryMap + ")";
    }

    /**
     * Returns a new instance holding the same references that were passed in; the maps are not
     * duplicated.
     */
    public MailboxDumpMessageUserRequestData copy(
            @Json(name = "message_dynamic_datas") final Map<Long, MailboxDumpMessageDynamicData> messageDynamicDataMap,
            @Json(name = "message_content_ids") final Map<Long, Long> messageContentIdMap,
            @Json(name = "thread_message_counts") final Map<Long, Long> threadIdMessageCountMap,
            @Json(name = "to_folder_name") final String toFolderName,
            @Json(name = "message_regular_attachment_categories") final Map<Long, ? extends Map<Long, Integer>> messageRegularAttachmentCategoryMap
    ) {
        return new MailboxDumpMessageUserRequestData(messageDynamicDataMap, messageContentIdMap, threadIdMessageCountMap, toFolderName, messageRegularAttachmentCategoryMap);
    }
}
