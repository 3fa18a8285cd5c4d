/*
 * Reconciles a folder rename change with a pending request to add a folder, when the rename's new
 * name equals the name being added. A free name is sought through the name resolver, checked
 * against the store's existing folder names. If one is found, the later side moves to it: a later
 * rename gets a preceding rename request and a renamed change, while an earlier one makes the add
 * request use the free name. If none is found, a rename request back to the old name is queued and
 * the change is dropped.
 */
package app.mail.handler;

import java.util.List;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.FolderRenamed;
import app.files.NameResolver;
import app.ids.TokenCodec;
import app.store.IndexStore;
import app.store.RecordStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class FolderAddHandler extends UserRequestMerger<FolderRenamed, FolderAddUserRequest> {
    public final TokenCodec folderRenamer;
    public final NameResolver folderNameResolver;

    public FolderAddHandler(final TokenCodec folderRenamer, final NameResolver folderNameResolver) {
        this.folderRenamer = folderRenamer;
        this.folderNameResolver = folderNameResolver;
    }

    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore store) {
        final FolderRenamed folderRenamed = (FolderRenamed)change;
        final FolderAddUserRequest folderAddUserRequest = (FolderAddUserRequest)request;
        final FolderAddUserRequest.Arguments arguments = folderAddUserRequest.arguments;
        final String folderName = folderRenamed.folderName;
        // Only a clash between the renamed name and the requested name matters; any other pair
        // passes through unchanged.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(folderName, arguments.name)) {
            return MergeResults.of(folderRenamed, folderAddUserRequest);
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(folderName, arguments.name)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String s = null;
        try {
            // The existence check is a function reference to isFolderNameExisting with store as
            // receiver, so store must be a RecordStore when it runs. Any throwable from resolve
            // leaves s null and selects the revert branch below.
            s = this.folderNameResolver.resolve(folderName, new FolderNameExistsFunction(1, store, RecordStore.class, "isFolderNameExisting", "isFolderNameExisting(Ljava/lang/String;)Z", 0));
        }
        catch (final Throwable t) {
        }
        final TokenCodec folderRenamer = this.folderRenamer;
        final long folderId = folderRenamed.folderId;
        final MergeResult result;
        if (s != null) {
            // The comparison is strictly greater-than, so equal times take the else branch and the
            // add request is the one that takes the free name.
            if (folderRenamed.getTime() > folderAddUserRequest.getTime()) {
                // The rename happened later: rename the added folder to the free name first
                final FolderRenameUserRequest.Arguments renameArguments = new FolderRenameUserRequest.Arguments(folderId, folderName, s);
                final FolderRenamed updatedChange = FolderRenamed.copy(folderRenamed, s, null, 47);
                final ListWrapper.SingletonList changeWrapper = new ListWrapper.SingletonList<FolderRenamed>(updatedChange);
                // The rename request is encoded into a token by folderRenamer and given the add
                // request's time, and it is placed directly before the add request in the list.
                final String token = folderRenamer.encode(renameArguments);
                final long time = folderAddUserRequest.getTime();
                final List list = kotlin.collections.CollectionsKt.listOf(new UserRequest[] { new FolderRenameUserRequest(token, time, false, renameArguments), folderAddUserRequest });
                if (1 >= list.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                // Index 1 marks the original add request inside the list [rename, add].
                final ListWrapper.ObjectMapList requestWrapper = new ListWrapper.ObjectMapList<UserRequest>(1, list);
                result = new MergeResult(changeWrapper, requestWrapper, false);
            }
            else {
                final java.util.List changes = kotlin.collections.CollectionsKt.createListBuilder();
                final Long addedFolderId = arguments.id;
                // When the add request already carries a folder id, a rename change for that id is
                // built with the change's time and marker and the names s and arguments.name. It
                // is placed before the original change.
                if (addedFolderId != null) {
                    final long id = addedFolderId;
                    final long time = folderRenamed.getTime();
                    final String name = arguments.name;
                    final String changeId = folderRenamed.getMarker();
                    changes.add(new FolderRenamed(time, changeId, false, id, s, name));
                }
                changes.add(folderRenamed);
                final java.util.List builtChanges = kotlin.collections.CollectionsKt.build(changes);
                int index;
                // The original change follows the optional built change, so its index is 1 when
                // that change exists and 0 otherwise.
                if (addedFolderId != null) {
                    index = 1;
                }
                else {
                    index = 0;
                }
                if (index <= -1) {
                    throw new IllegalArgumentException("Initial object must exist in the resulting list");
                }
                if (index >= builtChanges.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                final ListWrapper.ObjectMapList changeWrapper = new ListWrapper.ObjectMapList<FolderRenamed>(index, builtChanges);
                // The add request now asks for the free name s instead of the clashing one.
                final FolderAddUserRequest updatedRequest = FolderAddUserRequest.copy(folderAddUserRequest, FolderAddUserRequest.Arguments.copy(folderAddUserRequest.arguments, s, 0L, null, 30), 7);
                final ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<FolderAddUserRequest>(updatedRequest);
                result = new MergeResult(changeWrapper, requestWrapper, false);
            }
        }
        else {
            final String oldFolderName = folderRenamed.oldFolderName;
            // Reverting needs the name the folder had before the rename, so a change without one
            // is rejected.
            if (oldFolderName == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            // Queues a rename of the folder from folderName back to oldFolderName ahead of the add
            // and drops the change; e.g. rename A to B against add B yields the requests [rename B
            // to A, add B].
            final FolderRenameUserRequest.Arguments renameArguments = new FolderRenameUserRequest.Arguments(folderId, folderName, oldFolderName);
            final ListWrapper.EmptyList emptyList = new ListWrapper.EmptyList<FolderRenamed>();
            final String token = folderRenamer.encode(renameArguments);
            final long time = folderAddUserRequest.getTime();
            final List list = kotlin.collections.CollectionsKt.listOf(new UserRequest[] { new FolderRenameUserRequest(token, time, false, renameArguments), folderAddUserRequest });
            if (1 >= list.size()) {
                throw new IllegalArgumentException("Initial object index must be less then mapped list size");
            }
            final ListWrapper.ObjectMapList requestWrapper = new ListWrapper.ObjectMapList<UserRequest>(1, list);
            result = new MergeResult(emptyList, requestWrapper, false);
        }
        return result;
    }
}
