/*
 * Reconciles a folder rename request with a folder-added change. When the change replaces the
 * folder the request renames, the request is either dropped because the name already matches, or
 * redirected to the new folder id. When a different folder was added under the very name the
 * request wants, a substitute name is resolved through nameChecker and the store's folder-name
 * check. Which side takes that name depends on which of the two has the later time. Every other
 * pair passes through unchanged.
 */
package app.mail.handler;

import java.util.List;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.draft.FolderRenamed;
import app.files.NameResolver;
import app.ids.TokenCodec;
import app.store.IndexStore;
import app.store.RecordStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class FolderRenameHandler3 extends UserRequestMerger<FolderAdded, FolderRenameUserRequest> {

    /**
     * Encodes the arguments of the rename request created when the added folder must take the
     * substitute name.
     */
    public final TokenCodec renamer;

    /**
     * Finds a substitute folder name, given the conflicting name and a name-existence check.
     */
    public final NameResolver nameChecker;

    public FolderRenameHandler3(TokenCodec renamer, NameResolver nameChecker) {
        this.renamer = renamer;
        this.nameChecker = nameChecker;
    }

    @Override
    public MergeResult merge(Change c, UserRequest request, IndexStore s) {
        FolderRenameUserRequest folderRename = (FolderRenameUserRequest) request;
        FolderAdded folderEvent = (FolderAdded) c;

        long id = folderRename.arguments.id;
        String str = folderEvent.folderName;
        String str2 = folderRename.arguments.toName;
        Long l = folderEvent.oldFolderId;
        // For example, oldFolderId 4 and request id 4 mean the added folder stands in for the one
        // being renamed.
        if (l != null && l.longValue() == id) {
            // When the names are already equal there is nothing to rename, so the request is
            // dropped and the change kept.
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
                return new MergeResult(new ListWrapper.SingletonList<FolderAdded>(folderEvent), new ListWrapper.EmptyList<>(), false);
            }
            // Otherwise the request is re-pointed at the added folder's id.
            return new MergeResult(new ListWrapper.SingletonList<FolderAdded>(folderEvent),
                    new ListWrapper.SingletonList<FolderRenameUserRequest>(FolderRenameUserRequest.copy(folderRename,
                            FolderRenameUserRequest.Arguments.copy(folderRename.arguments, folderEvent.folderId, null, null, 6), 7)), false);
        }
        // This point is reached only for a different folder whose name and target name satisfy
        // kotlin.jvm.internal.Intrinsics.areEqual.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
                String nameChecker2;
                try {
                    NameResolver resolver = this.nameChecker;
                    // A function reference to isFolderNameExisting, bound to the store s, lets the
                    // resolver test candidate names against existing folders.
                    FolderNameExistsFunction nameExistenceCallback = new FolderNameExistsFunction(1,
                            s, RecordStore.class,
                            "isFolderNameExisting", "isFolderNameExisting(Ljava/lang/String;)Z", 0);
                    nameChecker2 = resolver.resolve(str, nameExistenceCallback);
                } catch (Throwable unused) {
                    nameChecker2 = null;
                }
                if (nameChecker2 == null) {
                    // Without a substitute name, the change is kept, the request is dropped, and
                    // the result's last flag is set to true.
                    return new MergeResult(new ListWrapper.SingletonList<FolderAdded>(folderEvent), new ListWrapper.EmptyList<>(), true);
                }
                // The added folder is newer than the rename, so it is copied under the substitute
                // name. A rename request is built for it from its original name and the substitute
                // name, and encoded into a token.
                if (folderEvent.getTime() > folderRename.getTime()) {
                    FolderRenameUserRequest.Arguments arguments = new FolderRenameUserRequest.Arguments(folderEvent.folderId, str, nameChecker2);
                    FolderAdded folderEventCopy = folderEvent.copy(folderEvent.getTime(), folderEvent.getMarker(), folderEvent.isUserRequestResult(), folderEvent.folderId, nameChecker2, folderEvent.folderType, folderEvent.position, folderEvent.oldFolderId);
                    ListWrapper.SingletonList<FolderAdded> items = new ListWrapper.SingletonList<FolderAdded>(folderEventCopy);
                    TokenCodec todo = this.renamer;
                    String encodedToken = todo.encode(arguments);
                    // The created request comes first and the user's own request second.
                    // ObjectMapList is given index 1, which the check below requires to be less
                    // than the list size.
                    List mappedList = kotlin.collections.CollectionsKt.listOf(new FolderRenameUserRequest[]{
                            new FolderRenameUserRequest(encodedToken, folderRename.getTime(), false, arguments), folderRename});
                    if (1 >= mappedList.size()) {
                        throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                    }
                    ListWrapper.ObjectMapList<UserRequest> newList = new ListWrapper.ObjectMapList<UserRequest>(1, mappedList);

                    return new MergeResult(items, newList, false);
                }

                // Here the rename is the newer one. A FolderRenamed change for the request's
                // folder, carrying the substitute and requested names, is placed before the
                // added-folder change, and the request is copied with the substitute name.
                List mappedList = kotlin.collections.CollectionsKt.listOf(new Change[]{
                        new FolderRenamed(folderEvent.getTime(), folderEvent.getMarker(), false, folderRename.arguments.id, nameChecker2, folderRename.arguments.toName),
                        folderEvent});
                if (1 >= mappedList.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                ListWrapper.ObjectMapList<Change> newList = new ListWrapper.ObjectMapList<Change>(1, mappedList);
                FolderRenameUserRequest renameCopy = FolderRenameUserRequest.copy(folderRename,
                        FolderRenameUserRequest.Arguments.copy(folderRename.arguments, 0L, null, nameChecker2, 3), 7);
                ListWrapper.SingletonList<FolderRenameUserRequest> items = new ListWrapper.SingletonList<FolderRenameUserRequest>(renameCopy);
                return new MergeResult(newList, items, false);
            } else {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        // A different folder with a different name does not conflict with the rename.
        return MergeResults.of(folderEvent, folderRename);
    }
}
