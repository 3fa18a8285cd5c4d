package app.mail.handler;

import kotlin.Pair;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.FolderRemoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import account.lookup.FolderMoveMapper;
import app.mail.state.StateMapper;
import app.store.IndexStore;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Resolves conflicts between a remote FolderRemoved change and a local
 * FolderMoveUserRequest.
 *
 * Both sides are expressed as folder positions, the PairConverter computes an
 * update for each side, and each update is applied back to its side.
 * If the local request targets the same folder that was removed, the remote
 * deletion takes priority.
 */
public final class FolderMoveHandler3 extends UserRequestMerger<FolderRemoved, FolderMoveUserRequest> {

  public final PairConverter resolver;

  public FolderMoveHandler3(PairConverter resolver) {
    this.resolver = resolver;
  }

  @Override
  public final MergeResult merge(
      Change delta,
      UserRequest request,
      IndexStore indexStore
  ) {
    FolderRemoved remoteChange = (FolderRemoved) delta;
    FolderMoveUserRequest localRequest = (FolderMoveUserRequest) request;

    // If the moved folder is the same as the removed folder,
    // the deletion has priority and the move request is discarded.
    if (remoteChange.folderId == localRequest.arguments.id) {
      return new MergeResult(
          new ListWrapper.SingletonList<>(remoteChange),
          new ListWrapper.EmptyList<>(),
          false
      );
    }

    FolderPositionData removedData = StateMapper.positionOf(remoteChange);
    FolderPositionData requestData = FolderMoveMapper.toSnapshot(localRequest);

    // The first update belongs to the removed change and the second to the move request.
    Pair updatePair =
        resolver.convertPair(removedData, requestData);

    FolderPositionUpdate updatedRemoved = (FolderPositionUpdate) updatePair.getFirst();
    FolderPositionUpdate updatedRequest = (FolderPositionUpdate) updatePair.getSecond();

    FolderRemoved updatedFolderRemovedState =
        StateMapper.applyPosition(remoteChange, updatedRemoved);

    // A null result from applyDelta drops the move request, while the removal is always kept.
    FolderMoveUserRequest updatedFolderMoveRequest =
        FolderMoveMapper.applyDelta(localRequest, updatedRequest);

    // The final flag is false on every path.
    return new MergeResult(
        new ListWrapper.SingletonList<>(updatedFolderRemovedState),
        updatedFolderMoveRequest != null
            ? new ListWrapper.SingletonList<>(updatedFolderMoveRequest)
            : new ListWrapper.EmptyList<>(),
        false
    );
  }
}
