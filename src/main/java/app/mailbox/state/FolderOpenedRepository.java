/*
 * Contract for the opened state of folders. Two suspend methods check or mark a single folder id,
 * and three getters expose RequestHandler sources of opened flags and folder ids.
 */
package app.mailbox.state;

import app.data.revision.RequestHandler;

public interface FolderOpenedRepository {
    Object isFolderOpened(long folderId, kotlin.coroutines.Continuation<? super Boolean> folderWasOpenedContinuation);

    RequestHandler<Boolean> getFolderOpenedFlags();

    RequestHandler<Long> getLastOpenedFolderId();

    RequestHandler<Long> getOpenedFolderIds();

    Object markFolderOpened(long folderId, kotlin.coroutines.Continuation<? super kotlin.Unit> folderWasOpenedSetContinuation);
}
