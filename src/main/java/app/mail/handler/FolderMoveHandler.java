/*
 * Merges a FolderAdded event with a pending folder-move request. If the event did not replace the
 * folder the request moves, the PairConverter reconciles both positions and each side gets its own
 * update. In that case the request is dropped if its update yields null. If the event's
 * oldFolderId equals the request's id, the event passes unchanged, the request is dropped and the
 * result is built with true instead of false.
 */
package app.mail.handler;

import app.collections.Collections;
import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import account.lookup.FolderMoveMapper;
import app.store.IndexStore;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderMoveHandler extends UserRequestMerger<FolderAdded, FolderMoveUserRequest> {
    public final PairConverter store;

    public FolderMoveHandler(PairConverter store) {
        this.store = store;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        FolderAdded eventChange = (FolderAdded) change;
        FolderMoveUserRequest userRequest = (FolderMoveUserRequest) original;

        long previousFolderId = userRequest.arguments.id;
        Long changedPreviousFolderId = eventChange.oldFolderId;
        // A null oldFolderId always takes this branch. Otherwise the boxed value is unboxed for
        // comparison with the request's id.
        if (changedPreviousFolderId == null || changedPreviousFolderId != previousFolderId) {
            FolderPositionData eventPosition = Collections.toPositionData(eventChange);
            FolderPositionData requestPosition = FolderMoveMapper.toPositionData(userRequest);
            kotlin.Pair pair = this.store.convert(eventPosition, requestPosition);

            // The first update applies to the event and the second to the request.
            FolderPositionUpdate folderPositionUpdate2 = (FolderPositionUpdate) pair.getFirst();
            FolderMoveUserRequest userRequest2 = FolderMoveMapper.applyUpdate(userRequest, (FolderPositionUpdate) pair.getSecond());
            FolderAdded eventResponse = Collections.applyUpdate(eventChange, folderPositionUpdate2);

            ListWrapper<FolderAdded> changeList = new ListWrapper.SingletonList<>(eventResponse);
            ListWrapper listWrapper;
            // A null result from applyUpdate leaves an empty request list.
            if (userRequest2 != null) {
                listWrapper = new ListWrapper.SingletonList<>(userRequest2);
            } else {
                listWrapper = new ListWrapper.EmptyList<>();
            }
            return new MergeResult(changeList, listWrapper, false);
        } else {
            ListWrapper<FolderMoveUserRequest> requests = new ListWrapper.EmptyList<>();
            return new MergeResult(new ListWrapper.SingletonList<>(eventChange), requests, true);
        }
    }
}
