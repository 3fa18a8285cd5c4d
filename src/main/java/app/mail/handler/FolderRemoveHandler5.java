/*
 * Merges a server folder move change against a pending folder removal request. When the moved
 * folder is the one being removed, the change is dropped and the request is kept as is. Otherwise
 * the PairConverter compares snapshots of both sides, and each side is kept after applying its own
 * position update.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderMoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import app.store.IndexStore;
import account.lookup.ChangeMapper;
import account.lookup.FolderRemoveMapper;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemoveHandler5 extends UserRequestMerger<FolderMoved, FolderRemoveUserRequest> {
    public final PairConverter resolver;

    public FolderRemoveHandler5(PairConverter resolver) {
        this.resolver = resolver;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        FolderMoved folderMovedEvent = (FolderMoved) change;
        FolderRemoveUserRequest folderRemoveUserRequest = (FolderRemoveUserRequest) userRequest;
        long id = folderRemoveUserRequest.arguments.id;
        // Moving a folder that the pending request removes gives the move nothing to apply, so
        // only the removal request remains.
        if (folderMovedEvent.folderId == id) {
            ListWrapper.EmptyList emptyWrapper = new ListWrapper.EmptyList<>();
            ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(folderRemoveUserRequest);
            return new MergeResult(emptyWrapper, requestWrapper, false);
        }
        FolderPositionData changeSnapshot = ChangeMapper.toSnapshot(folderMovedEvent);
        FolderPositionData requestSnapshot = FolderRemoveMapper.toSnapshot(folderRemoveUserRequest);
        // The first update from the pair is applied to the change and the second to the request,
        // so the argument order of convertPair matters.
        kotlin.Pair convertPair = this.resolver.convertPair(changeSnapshot, requestSnapshot);
        FolderPositionUpdate first = (FolderPositionUpdate) convertPair.getFirst();
        FolderPositionUpdate second = (FolderPositionUpdate) convertPair.getSecond();
        FolderMoved movedEvent = ChangeMapper.applyDelta(folderMovedEvent, first);
        ListWrapper.SingletonList changeWrapper = new ListWrapper.SingletonList<>(movedEvent);
        FolderRemoveUserRequest requestCopy = FolderRemoveMapper.applyDelta(folderRemoveUserRequest, second);
        ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(requestCopy);
        return new MergeResult(changeWrapper, requestWrapper, false);
    }
}
