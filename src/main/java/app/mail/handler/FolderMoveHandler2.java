/*
 * Merges a server folder move change against a pending folder move request and returns what
 * survives of each in a MergeResult. A change that already matches the request's folder, type and
 * position cancels both. A move of the same folder keeps only the newer side, rewritten with
 * values from the other side. Moves of different folders are both kept, each shifted by the
 * position updates the PairConverter derives from their snapshots.
 */
package app.mail.handler;

import app.draft.Change;
import change.FolderMoved;
import app.store.IndexStore;
import app.data.revision.ListWrapper;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import account.lookup.ChangeMapper;
import account.lookup.FolderMoveMapper;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderMoveHandler2 extends UserRequestMerger<FolderMoved, FolderMoveUserRequest> {
    /**
     * Produces the pair of position updates used only when the change and the request concern
     * different folders.
     */
    public final PairConverter resolver;

    public FolderMoveHandler2(PairConverter resolver) {
        this.resolver = resolver;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        ListWrapper listWrapper;
        ListWrapper copy;
        FolderMoved folderMovedEvent = (FolderMoved) change;
        FolderMoveUserRequest folderMoveUserRequest = (FolderMoveUserRequest) userRequest;
        FolderMoveUserRequest.Arguments arguments = folderMoveUserRequest.arguments;
        long j = arguments.id;
        long j2 = folderMovedEvent.folderId;
        long j3 = arguments.toPosition;
        // For example, a change leaving folder 5 at position 3 with the requested type, against a
        // request to move folder 5 to position 3, drops both sides.
        if (j2 == j && folderMovedEvent.folderType == arguments.toType && folderMovedEvent.folderPosition == j3) {
            return new MergeResult(new ListWrapper.EmptyList<>(), new ListWrapper.EmptyList<>(), false);
        }
        if (j2 == j) {
            long j4 = folderMovedEvent.getTime();
            long j5 = folderMoveUserRequest.getTime();
            // Equal times favour the change: it is kept, copied with the request's target type and
            // position, and the request is dropped.
            if (j4 >= j5) {
                Long position = j3;
                listWrapper = new ListWrapper.SingletonList<>(folderMovedEvent.copy(folderMovedEvent.getTime(), folderMovedEvent.getMarker(), folderMovedEvent.isUserRequestResult(), folderMovedEvent.folderId, folderMovedEvent.folderType, folderMovedEvent.folderPosition, arguments.toType, position));
            } else {
                listWrapper = new ListWrapper.EmptyList<>();
            }
            // This test mirrors the one above, so exactly one of the two sides survives for the
            // same folder.
            if (j4 >= j5) {
                copy = new ListWrapper.EmptyList<>();
            } else {
                long j6 = folderMovedEvent.folderPosition;
                // When the request is newer, its arguments are rewritten with the change's folder
                // type and position, and the change is dropped.
                copy = new ListWrapper.SingletonList<>(FolderMoveUserRequest.copy(folderMoveUserRequest, FolderMoveUserRequest.Arguments.copy(folderMoveUserRequest.arguments, 0L, folderMovedEvent.folderType, j6, 0L, 25), 7));
            }
            return new MergeResult(listWrapper, copy, false);
        }
        // Different folders: the resolver sees both snapshots and returns the update for the
        // change first and the update for the request second.
        FolderPositionData changeSnapshot = ChangeMapper.toSnapshot(folderMovedEvent);
        FolderPositionData requestSnapshot = FolderMoveMapper.toSnapshot(folderMoveUserRequest);
        kotlin.Pair convertPair = this.resolver.convertPair(changeSnapshot, requestSnapshot);
        FolderPositionUpdate folderPositionUpdateFirst = (FolderPositionUpdate) convertPair.getFirst();
        FolderMoveUserRequest folderMoveUserRequestApplyDelta = FolderMoveMapper.applyDelta(folderMoveUserRequest, (FolderPositionUpdate) convertPair.getSecond());
        FolderMoved movedEvent = ChangeMapper.applyDelta(folderMovedEvent, folderPositionUpdateFirst);
        ListWrapper.SingletonList iListWrapperToWrapper = new ListWrapper.SingletonList<>(movedEvent);
        // A null from the request's applyDelta drops the request. The adjusted change is kept in
        // every case on this path.
        ListWrapper requestWrapper = folderMoveUserRequestApplyDelta != null ? new ListWrapper.SingletonList<>(folderMoveUserRequestApplyDelta) : new ListWrapper.EmptyList<>();
        return new MergeResult(iListWrapperToWrapper, requestWrapper, false);
    }
}
