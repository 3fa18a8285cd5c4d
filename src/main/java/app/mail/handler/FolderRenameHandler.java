/*
 * Merges a pending folder-removal change with a folder-rename request. The change is always kept,
 * while the rename is dropped when it targets the removed folder. For example, a change for folder
 * 7 with a rename of 7 yields an empty request list, while a rename of 8 passes through.
 */
package app.mail.handler;

import app.draft.Change;
import app.draft.FolderRemoved;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class FolderRenameHandler extends UserRequestMerger<FolderRemoved, FolderRenameUserRequest> {
   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      FolderRemoved state = (FolderRemoved) change;
      FolderRenameUserRequest request = (FolderRenameUserRequest) userRequest;
      ListWrapper.SingletonList stateWrapper = new ListWrapper.SingletonList<>(state);
      long id = request.arguments.id;
      ListWrapper requestWrapper = state.folderId == id ? new ListWrapper.EmptyList<>() : new ListWrapper.SingletonList<>(request);
      return new MergeResult(stateWrapper, requestWrapper, false);
   }
}
