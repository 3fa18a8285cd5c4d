/*
 * Groups the optional criteria of a message query: folder, excluded folders, thread, message ids,
 * content ids, unread/marked/attachment flags and a time with a before/after switch. Every
 * criterion except isBefore is nullable. The no-argument and masked constructors funnel into the
 * full constructor; the masked one nulls the arguments whose mask bits are set, and it always
 * passes a null messageIds and isBefore false. equals and hashCode cover all ten fields.
 */
package app.dynamic;

import java.util.List;
import java.util.Set;

public final class DynamicMessageSelectFilter {
    public final Long folderId;
    public final List<Long> foldersBlackList;
    public final Long threadId;
    /**
     * This is a raw Set, and only the ten-argument constructor can set it; the masked constructor
     * always passes null.
     */
    public final Set messageIds;
    public final List<Long> contentIdList;
    public final Boolean unread;
    public final Boolean marked;
    public final Boolean hasAttachments;
    public final Long time;
    /**
     * Only the ten-argument constructor can make this true; both other constructors end with
     * false.
     */
    public final boolean isBefore;

    public DynamicMessageSelectFilter() {
        // 1023 is 0x3FF, which sets every bit the masked constructor tests (1 through 256), so all
        // criteria end up null and isBefore false, whatever arguments are passed alongside.
        this((Long) null, (List) null, (Long) null, (List) null, (Boolean) null, (Boolean) null, (Boolean) null, (Long) null, 1023);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicMessageSelectFilter)) {
            return false;
        }
        DynamicMessageSelectFilter dynamicMessageSelectFilter = (DynamicMessageSelectFilter) obj;
        // The lists compare by List.equals, which depends on element order, so [1, 2] and [2, 1]
        // make different filters; messageIds compares by Set.equals, which ignores order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.folderId, dynamicMessageSelectFilter.folderId) && kotlin.jvm.internal.Intrinsics.areEqual(this.foldersBlackList, dynamicMessageSelectFilter.foldersBlackList) && kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, dynamicMessageSelectFilter.threadId) && kotlin.jvm.internal.Intrinsics.areEqual(this.messageIds, dynamicMessageSelectFilter.messageIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.contentIdList, dynamicMessageSelectFilter.contentIdList) && kotlin.jvm.internal.Intrinsics.areEqual(this.unread, dynamicMessageSelectFilter.unread) && kotlin.jvm.internal.Intrinsics.areEqual(this.marked, dynamicMessageSelectFilter.marked) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasAttachments, dynamicMessageSelectFilter.hasAttachments) && kotlin.jvm.internal.Intrinsics.areEqual(this.time, dynamicMessageSelectFilter.time) && this.isBefore == dynamicMessageSelectFilter.isBefore;
    }

    @Override
    public final int hashCode() {
        Long folder = this.folderId;
        // timeHash starts at 0 so that a null time adds nothing, matching the null handling of the
        // fields above.
        int timeHash = 0;
        int hash1 = (folder == null ? 0 : folder.hashCode()) * 31;
        List<Long> blackList = this.foldersBlackList;
        int hash2 = (hash1 + (blackList == null ? 0 : blackList.hashCode())) * 31;
        Long thread = this.threadId;
        int hash3 = (hash2 + (thread == null ? 0 : thread.hashCode())) * 31;
        Set ids = this.messageIds;
        int hash4 = (hash3 + (ids == null ? 0 : ids.hashCode())) * 31;
        List<Long> contentIds = this.contentIdList;
        int hash5 = (hash4 + (contentIds == null ? 0 : contentIds.hashCode())) * 31;
        Boolean unreadValue = this.unread;
        int hash6 = (hash5 + (unreadValue == null ? 0 : unreadValue.hashCode())) * 31;
        Boolean markedValue = this.marked;
        int hash7 = (hash6 + (markedValue == null ? 0 : markedValue.hashCode())) * 31;
        Boolean attachmentsValue = this.hasAttachments;
        int hash8 = (hash7 + (attachmentsValue == null ? 0 : attachmentsValue.hashCode())) * 31;
        Long timeValue = this.time;
        if (timeValue != null) {
            timeHash = timeValue.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so isBefore
        // mixes in the same way a boxed Boolean would.
        return ((hash8 + timeHash) * 31) + (this.isBefore ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicMessageSelectFilter(folderId=");
        sb.append(this.folderId);
        sb.append(", foldersBlackList=");
        sb.append(this.foldersBlackList);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", messageIds=");
        sb.append(this.messageIds);
        sb.append(", contentIdList=");
        sb.append(this.contentIdList);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", marked=");
        sb.append(this.marked);
        sb.append(", hasAttachments=");
        sb.append(this.hasAttachments);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isBefore=");
        return h.BooleanAppender.append(")", sb, this.isBefore);
    }

    /** Each set bit of {@code mask} replaces the matching argument with null. */
    public DynamicMessageSelectFilter(Long folderId, List foldersBlackList, Long threadId, List contentIdList, Boolean unread, Boolean marked, Boolean hasAttachments, Long time, int mask) {
        // Bit 1 clears folderId, 2 foldersBlackList, 4 threadId, 16 contentIdList, 32 unread, 64
        // marked, 128 hasAttachments and 256 time. Bit 8 is never tested because messageIds is not
        // a parameter here. For example, mask 5 (1 + 4) drops folderId and threadId and keeps the
        // rest.
        this((mask & 1) != 0 ? null : folderId, (mask & 2) != 0 ? null : foldersBlackList, (mask & 4) != 0 ? null : threadId, (Set) null, (mask & 16) != 0 ? null : contentIdList, (mask & 32) != 0 ? null : unread, (mask & 64) != 0 ? null : marked, (mask & 128) != 0 ? null : hasAttachments, (mask & 256) != 0 ? null : time, false);
    }

    /**
     * The given references are stored as they are, with no copy, so the lists and set passed in
     * are shared with the caller.
     */
    public DynamicMessageSelectFilter(Long folderId, List foldersBlackList, Long threadId, Set messageIds, List contentIdList, Boolean unread, Boolean marked, Boolean hasAttachments, Long time, boolean isBefore) {
        this.folderId = folderId;
        this.foldersBlackList = foldersBlackList;
        this.threadId = threadId;
        this.messageIds = messageIds;
        this.contentIdList = contentIdList;
        this.unread = unread;
        this.marked = marked;
        this.hasAttachments = hasAttachments;
        this.time = time;
        this.isBefore = isBefore;
    }
}
