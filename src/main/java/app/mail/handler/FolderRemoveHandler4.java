/*
 * Reconciles a server FolderAdded change with a pending folder-removal request, giving one change
 * and one request. If the request names the change's old folder id, it is simply redirected to the
 * new folder id and nothing else is touched. Otherwise both sides are reduced to
 * FolderPositionData and the injected PairConverter turns them into a pair of updates. The
 * request's folder is then removed from the store, and each update is applied to its own side.
 */
package app.mail.handler;

import app.draft.Change;
import change.FolderAdded;
import app.collections.Collections;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.data.revision.ListWrapper;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;
import account.lookup.FolderRemoveMapper;
import mail.helper.PairConverter;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Merges a FolderAdded with a pending folder removal request.
 */
public final class FolderRemoveHandler4 extends UserRequestMerger<FolderAdded, FolderRemoveUserRequest> {
    /**
     * Supplied by FolderRemoveHandlerProvider and used only on the path where the folder ids do
     * not match.
     */
    public final PairConverter folderService;

    public FolderRemoveHandler4(PairConverter folderService) {
        this.folderService = folderService;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        FolderAdded folderAdded = (FolderAdded) change;
        FolderRemoveUserRequest request = (FolderRemoveUserRequest) userRequest;
        long id = request.arguments.id;
        Long folderId = folderAdded.oldFolderId;
        // A null oldFolderId skips this shortcut and leads to the store removal below.
        if (folderId != null && folderId.longValue() == id) {
            ListWrapper changes = new ListWrapper.SingletonList(folderAdded);
            ListWrapper requests = new ListWrapper.SingletonList(FolderRemoveUserRequest.copy(request,
                    FolderRemoveUserRequest.Arguments.copy(request.arguments, folderAdded.folderId, null, 0L, 30), 7));
            return new MergeResult(changes, requests, false);
        }
        FolderPositionData remote = Collections.toPositionData(folderAdded);
        FolderPositionData local = FolderRemoveMapper.toSnapshot(request);
        // The first update of the pair is applied to the server change and the second to the
        // request, the same order in which remote and local are passed.
        kotlin.Pair pair = this.folderService.convertPair(remote, local);
        FolderPositionUpdate remoteUpdate = (FolderPositionUpdate) pair.getFirst();
        FolderPositionUpdate localUpdate = (FolderPositionUpdate) pair.getSecond();
        store.removeFolder(request.arguments.id);
        return new MergeResult(
                new ListWrapper.SingletonList(Collections.applyUpdate(folderAdded, remoteUpdate)),
                new ListWrapper.SingletonList(FolderRemoveMapper.applyDelta(request, localUpdate)),
                false);
    }
}
