/*
 * Reconciles a folder-remove request with a MessageAddedChange. When the message was added to the
 * folder being removed, the request is dropped and the flag is set. Otherwise the request
 * continues. The change is kept either way.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessageAddedChange;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemoveHandler3 extends UserRequestMerger<MessageAddedChange, FolderRemoveUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessageAddedChange messageAddedChange = (MessageAddedChange) change;
        final FolderRemoveUserRequest request = (FolderRemoveUserRequest) userRequest;
        final long folderId = request.arguments.id;
        // Example: with a change folderId of 12, a request id of 12 gives no request and a true
        // flag, while a request id of 13 keeps the request and gives a false flag.
        final boolean excludeRequest = messageAddedChange.folderId == folderId;
        ListWrapper requests;
        if (excludeRequest) {
            requests = new ListWrapper.EmptyList();
        } else {
            requests = new ListWrapper.SingletonList(request);
        }

        return new MergeResult(new ListWrapper.SingletonList(messageAddedChange), requests, excludeRequest);
    }
}
