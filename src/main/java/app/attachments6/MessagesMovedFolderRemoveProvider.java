/*
 * Supplies a pair whose key is a MergeStrategyKey of MESSAGES_MOVED and FOLDER_REMOVE and whose
 * value is a FolderRemoveMerger; every get() call creates a new key and merger.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.FolderRemoveMerger;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedFolderRemoveProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        FolderRemoveMerger folderRemoveMerger = new FolderRemoveMerger();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.FOLDER_REMOVE);
        return new kotlin.Pair(mergeStrategyKey, folderRemoveMerger);
    }
}
