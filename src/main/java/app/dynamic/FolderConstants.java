/*
 * Shared set holding two folder ids, plus a Ctime selector built over that same set instance.
 */
package app.dynamic;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class FolderConstants {
    public static final HashSet folderIds = SetsKt.hashSetOf(new Long[]{10003L, 10004L});
    public static final MessageSelector.Ctime folderIdSelector = new MessageSelector.Ctime(FolderConstants.folderIds);
}
