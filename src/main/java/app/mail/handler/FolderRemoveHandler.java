/*
 * Merges a pending folder-removal change with a folder-removal request. When both name the same
 * folder, that folder is deleted from the IndexStore and both sides are dropped. Otherwise both
 * are converted to position data, and the injected PairConverter resolves them into one update for
 * each side. The request's folder is then evicted from the store, and each side is rewritten with
 * its own update.
 */
package app.mail.handler;

import kotlin.Pair;
import app.draft.Change;
import app.draft.FolderRemoved;
import app.folder2.FolderPositionData;
import app.folder2.FolderPositionUpdate;
import mail.helper.PairConverter;
import app.mail.state.StateMapper;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import account.lookup.FolderRemoveMapper;

public final class FolderRemoveHandler extends UserRequestMerger<FolderRemoved, FolderRemoveUserRequest> {
   public final PairConverter converter;

   public FolderRemoveHandler(PairConverter converter) {
      this.converter = converter;
   }

   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      FolderRemoved state = (FolderRemoved) change;
      FolderRemoveUserRequest request = (FolderRemoveUserRequest) userRequest;
      FolderRemoveUserRequest.Arguments arguments = request.arguments;
      long id = arguments.id;
      // Same folder on both sides: after the delete, both result lists are empty.
      if (state.folderId == id) {
         cache.delete(id);
         ListWrapper.EmptyList stateWrapper = new ListWrapper.EmptyList<>();
         ListWrapper.EmptyList requestWrapper = new ListWrapper.EmptyList<>();
         return new MergeResult(stateWrapper, requestWrapper, false);
      } else {
         FolderPositionData stateAPosition = StateMapper.toPositionData(state);
         FolderPositionData stateBPosition = FolderRemoveMapper.toSnapshot(request);
         // The pair's first update applies to the change and the second to the request; swapping
         // them would rewrite each side with the other's positions.
         Pair pair = this.converter.convertPair(stateAPosition, stateBPosition);
         FolderPositionUpdate resolveA = (FolderPositionUpdate) pair.getFirst();
         FolderPositionUpdate resolveB = (FolderPositionUpdate) pair.getSecond();
         // Eviction uses the request's folder id, not the change's.
         cache.evict(arguments.id);
         FolderRemoved updatedState = StateMapper.applyPositionUpdate(state, resolveA);
         ListWrapper.SingletonList stateWrapper = new ListWrapper.SingletonList<>(updatedState);
         FolderRemoveUserRequest updatedRequest = FolderRemoveMapper.applyDelta(request, resolveB);
         ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(updatedRequest);
         return new MergeResult(stateWrapper, requestWrapper, false);
      }
   }
}
