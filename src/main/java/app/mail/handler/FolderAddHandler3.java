/*
 * Produces exactly one adjusted FolderRemoved and one adjusted FolderAddUserRequest per merge,
 * never dropping either side and never touching the IndexStore.
 */
package app.mail.handler;

import kotlin.Pair;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.FolderRemoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import account.lookup.FolderAddUserRequestMapper;
import app.mail.state.StateMapper;
import app.store.IndexStore;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Merges a remote FolderRemoved change with a local folder-add request.
 * Both sides are expressed as folder positions, the resolver computes an
 * update for each side, and each update is applied back to its side.
 */
public final class FolderAddHandler3
    extends UserRequestMerger<FolderRemoved, FolderAddUserRequest> {

  /**
   * Computes both position updates in one call, so each side's update can depend on the other
   * side's position.
   */
  public final PairConverter resolver;

  public FolderAddHandler3(PairConverter resolver) {
    this.resolver = resolver;
  }

  @Override
  public final MergeResult merge(
      Change delta,
      UserRequest request,
      IndexStore indexStore
  ) {
    // The casts assume the caller pairs these two types; any other pair fails with
    // ClassCastException.
    FolderRemoved remote = (FolderRemoved) delta;
    FolderAddUserRequest local = (FolderAddUserRequest) request;

    FolderPositionData remoteData = StateMapper.positionOf(remote);
    FolderPositionData localData = FolderAddUserRequestMapper.toModel(local);

    Pair updates =
        resolver.convertPair(remoteData, localData);

    // Order matters: the pair's first element is applied to the removed folder and the second to
    // the request, matching the argument order of convertPair.
    FolderPositionUpdate applyToRemoved = (FolderPositionUpdate) updates.getFirst();
    FolderPositionUpdate applyToLocal = (FolderPositionUpdate) updates.getSecond();

    FolderRemoved mergedRemoved =
        StateMapper.applyPosition(remote, applyToRemoved);

    FolderAddUserRequest mergedLocal =
        FolderAddUserRequestMapper.applyIdOffset(local, applyToLocal);

    // The false flag is passed whatever the outcome.
    return new MergeResult(
        new ListWrapper.SingletonList<>(mergedRemoved),
        new ListWrapper.SingletonList<>(mergedLocal),
        false
    );
  }
}
