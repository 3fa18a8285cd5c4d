/*
 * Merges a pending folder-add user request with an incoming FolderMoved change so the two stay
 * consistent. merge converts the change and the request into FolderPositionData and hands both to
 * ownerSource. It then applies the two FolderPositionUpdate values that come back: the first to
 * the change through ChangeMapper.applyDelta, the second to the request through applyIdOffset. The
 * result holds exactly one merged change and one merged request.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderMoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import mail.helper.PairConverter;
import account.lookup.ChangeMapper;
import account.lookup.FolderAddUserRequestMapper;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderAddRequestHandler extends UserRequestMerger<FolderMoved, FolderAddUserRequest> {

    public final PairConverter ownerSource;

    public FolderAddRequestHandler(PairConverter ownerSource) {
        this.ownerSource = ownerSource;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        FolderMoved event = (FolderMoved) change;
        FolderAddUserRequest folderUserRequest = (FolderAddUserRequest) userRequest;

        FolderPositionData eventPosition = ChangeMapper.toSnapshot(event);
        FolderPositionData requestPosition = FolderAddUserRequestMapper.toModel(folderUserRequest);

        // The code takes getFirst as the change's update and getSecond as the request's, so
        // convertPair must return them in the order of its arguments.
        kotlin.Pair aligned = ownerSource.convertPair(eventPosition, requestPosition);
        FolderPositionUpdate eventUpdate = (FolderPositionUpdate) aligned.getFirst();
        FolderPositionUpdate requestUpdate = (FolderPositionUpdate) aligned.getSecond();

        FolderMoved mergedEvent = ChangeMapper.applyDelta(event, eventUpdate);
        ListWrapper changes = new ListWrapper.SingletonList(mergedEvent);

        FolderAddUserRequest mergedRequest = FolderAddUserRequestMapper.applyIdOffset(
                folderUserRequest, requestUpdate);
        ListWrapper requests = new ListWrapper.SingletonList(mergedRequest);

        return new MergeResult(changes, requests, false);
    }
}
