package selection

import app.draft.MessagesMoved
import app.dynamic.FolderConstants
import app.dynamic.MessageSelector

/**
 * How a move sets mtime, as for a move request: a move into one of FolderConstants.folderIds
 * stamps the change's time, any other move takes folderIdSelector.
 */
fun messageSelector(change: MessagesMoved): MessageSelector =
    if (FolderConstants.folderIds.contains(change.folderId)) MessageSelector.Assign(change.time)
    else FolderConstants.folderIdSelector
