/*
 * Turns an attachment filter into a set of folder ids plus a flag. When the flag is true, the set
 * lists folders to exclude; when false, it lists the only folders to include. containsFolder tests
 * a folder id against that result. The two booleans decide whether folders 10003 and 10004 are
 * left out of the exclusion set.
 */
package account.lookup;

import app.attachment4.AttachmentFilter;
import app.mail.data.FolderIdsFilter;
import java.util.Collections;

public final class FolderIdFilterKt {
    public static final FolderIdsFilter folderIdSet(AttachmentFilter attachmentFilter, boolean includeFolder10003, boolean includeFolder10004) {
        // All and Category filters take the else branch below; Received and Sent are handled here.
        if (!attachmentFilter.equals(AttachmentFilter.AllFilter.INSTANCE) && !(attachmentFilter instanceof AttachmentFilter.CategoryFilter)) {
            if (attachmentFilter.equals(AttachmentFilter.ReceivedFilter.INSTANCE)) {
                // Received excludes the same folders as All, plus 10001, the single folder that
                // Sent includes.
                kotlin.collections.builders.SetBuilder<Long> idSet = new kotlin.collections.builders.SetBuilder<>();
                idSet.add(10001L);
                idSet.add(10000L);
                idSet.add(10002L);
                // Passing true keeps 10003 out of the exclusion set, so that folder counts as
                // included.
                if (!includeFolder10003) {
                    idSet.add(10003L);
                }
                if (!includeFolder10004) {
                    idSet.add(10004L);
                }
                idSet = (kotlin.collections.builders.SetBuilder<Long>) kotlin.collections.SetsKt.build(idSet);
                return new FolderIdsFilter(idSet, true);
            } else if (attachmentFilter.equals(AttachmentFilter.SentFilter.INSTANCE)) {
                // Sent is the only case built as an include list.
                return new FolderIdsFilter(Collections.singleton(10001L), false);
            } else {
                // Any other filter subtype throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            kotlin.collections.builders.SetBuilder<Long> idSet2 = new kotlin.collections.builders.SetBuilder<>();
            idSet2.add(10000L);
            idSet2.add(10002L);
            if (!includeFolder10003) {
                idSet2.add(10003L);
            }
            if (!includeFolder10004) {
                idSet2.add(10004L);
            }
            idSet2 = (kotlin.collections.builders.SetBuilder<Long>) kotlin.collections.SetsKt.build(idSet2);
            return new FolderIdsFilter(idSet2, true);
        }
    }

    public static final boolean containsFolder(AttachmentFilter attachmentFilter, long folderId, boolean includeFolder10003, boolean includeFolder10004) {
        FolderIdsFilter folderIdSet = folderIdSet(attachmentFilter, includeFolder10003, includeFolder10004);
        // Example: Received with both flags false excludes 10000 to 10004, so folder 10001 gives
        // false and folder 5 gives true. Sent gives true only for 10001.
        return folderIdSet.isBlackList ? !folderIdSet.folderIdSet.contains(Long.valueOf(folderId)) : folderIdSet.folderIdSet.contains(Long.valueOf(folderId));
    }
}
