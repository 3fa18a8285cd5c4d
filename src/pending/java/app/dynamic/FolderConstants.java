package app.dynamic;

import collection.SetUtils;

import java.util.HashSet;

public final class FolderConstants {
    /**
     * Long literals, since Ctime.matches looks up boxed Long values.
     */
    public static final HashSet folderIds = SetUtils.setOf(new Long[]{10003L, 10004L});
    public static final MessageSelector.Ctime folderIdSelector = new MessageSelector.Ctime(FolderConstants.folderIds);
}
