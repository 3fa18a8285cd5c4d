/*
 * Merges a messages-moved change with a queued folder-remove request. If the move targets the
 * folder being removed, the result is a FolderAdded change followed by the move. FolderAdded is
 * built from the request's name, type and position and the move's time and marker. The request is
 * then dropped and the folder id is discarded from IndexStore. A move to any other folder leaves
 * the change and the request as given.
 */
package app.mail.handler;

import java.util.List;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.draft.MessagesMoved;
import app.mail.folder.FolderVisibility;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemoveMerger extends UserRequestMerger<MessagesMoved, FolderRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        ListWrapper listWrapper;
        MessagesMoved messagesMoved = (MessagesMoved) change;
        FolderRemoveUserRequest folderRemoveUserRequest = (FolderRemoveUserRequest) userRequest;
        FolderRemoveUserRequest.Arguments arguments = folderRemoveUserRequest.arguments;
        long folderId = messagesMoved.folderId;
        if (folderId == arguments.id) {
            long position = arguments.position;
            long time = messagesMoved.time2;
            String marker = messagesMoved.marker2;
            String name = arguments.name;
            FolderVisibility folderType = arguments.folderType;
            // The removed folder is re-created ahead of the move
            List list = kotlin.collections.CollectionsKt.listOf(new Change[]{new FolderAdded(time, marker, false, folderId, name, folderType, position, null), messagesMoved});
            // The two-change list is wrapped as a SuffixList rather than the SingletonList used
            // for other folders.
            listWrapper = new ListWrapper.SuffixList<>(list);
        } else {
            listWrapper = new ListWrapper.SingletonList<>(messagesMoved);
        }
        ListWrapper listWrapper2 = null;
        // The same folder test is repeated here. When it holds, the folder's entry is discarded
        // from IndexStore and an empty request list replaces the request.
        if (messagesMoved.folderId == arguments.id) {
            long removedFolderId = arguments.id;
            indexStore.discard(removedFolderId);
            listWrapper2 = new ListWrapper.EmptyList<>();
        }
        if (listWrapper2 == null) {
            listWrapper2 = new ListWrapper.SingletonList<>(folderRemoveUserRequest);
        }
        // The final flag is false on both branches.
        return new MergeResult(listWrapper, listWrapper2, false);
    }
}
