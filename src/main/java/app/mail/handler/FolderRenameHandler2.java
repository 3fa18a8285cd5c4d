/*
 * Merges a pending folder rename change with a folder rename request. The same folder renamed to
 * the same name cancels both sides. The same folder with different names keeps whichever side is
 * newer by time and rewrites it with the other side's name. Different folders where the change's
 * name equals the request's target name get a free name from the NameResolver, checked against the
 * store, and produce an extra change or request; all other pairs go to MergeResults.of.
 */
package app.mail.handler;

import java.util.List;

import mail.modification.merge.MergeResults;
import kotlin.collections.CollectionsKt;
import mail.modification.merge.MergeResult;
import app.draft.Change;
import app.draft.FolderRenamed;
import app.files.NameResolver;
import app.ids.TokenCodec;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import app.store.RecordStore;

public final class FolderRenameHandler2 extends UserRequestMerger<FolderRenamed, FolderRenameUserRequest> {
    public final TokenCodec folderNameChecker;
    public final NameResolver folderRepository;

    public FolderRenameHandler2(TokenCodec tokenCodec, NameResolver nameResolver) {
        this.folderNameChecker = tokenCodec;
        this.folderRepository = nameResolver;
    }

    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        FolderRenamed from = (FolderRenamed) change;
        FolderRenameUserRequest from2 = (FolderRenameUserRequest) userRequest;
        FolderRenameUserRequest.Arguments arguments = from2.arguments;
        long folderId = from.folderId;
        // z: both refer to the same folder; zIsEqual: the change's folderName equals the name the
        // request renames to.
        boolean z = folderId == arguments.id;
        String folderName = from.folderName;
        String toName = arguments.toName;
        boolean zIsEqual = Intrinsics.areEqual(folderName, toName);
        // Same folder and same name: both lists come back empty.
        if (z && zIsEqual) {
            ListWrapper.EmptyList emptyList = new ListWrapper.EmptyList<>();
            return new MergeResult(emptyList, new ListWrapper.EmptyList<>(), false);
        }
        long j = from2.getTime();
        if (z) {
            long time = from.getTime();
            ListWrapper objectMapList;
            // Ties go to the change: when its time is equal to or later than the request's, the
            // change is kept with toName copied in and the request is dropped; otherwise the
            // change is dropped and the request is kept with the change's folderName in its
            // arguments.
            if (time >= j) {
                objectMapList = new ListWrapper.SingletonList<>(FolderRenamed.copy(from, null, toName, 31));
            } else {
                objectMapList = new ListWrapper.EmptyList<>();
            }
            ListWrapper folderRenameUserRequest;
            if (time >= j) {
                folderRenameUserRequest = new ListWrapper.EmptyList<>();
            } else {
                folderRenameUserRequest = new ListWrapper.SingletonList<>(FolderRenameUserRequest.copy(from2, FolderRenameUserRequest.Arguments.copy(from2.arguments, 0L, from.folderName, null, 5), 7));
            }
            return new MergeResult(objectMapList, folderRenameUserRequest, false);
        }
        if (zIsEqual) {
            if (!Intrinsics.areEqual(folderName, toName)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String strResolve = null;
            // Any exception from resolve is caught and leaves strResolve null, which leads to the
            // last branch below.
            try {
                // The function reference lets the resolver ask the store whether a candidate name
                // is already taken.
                strResolve = this.folderRepository.resolve(folderName, new FolderNameExistsFunction2(1, store, RecordStore.class, "isFolderNameExisting", "isFolderNameExisting(Ljava/lang/String;)Z", 0));
            } catch (Throwable th) {
            }
            MergeResult result;
            if (strResolve != null) {
                long time = from.getTime();
                // Only a strictly newer change takes this branch; equal times go to the else
                // branch.
                if (time > j) {
                    // The new request renames folderId from folderName to the resolved name, while
                    // the change is copied with the resolved name.
                    FolderRenameUserRequest.Arguments arguments2 = new FolderRenameUserRequest.Arguments(folderId, folderName, strResolve);
                    FolderRenamed folderRenamedCopy = FolderRenamed.copy(from, strResolve, null, 47);
                    ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(folderRenamedCopy);
                    // The new request's token comes from TokenCodec.encode of its arguments, and
                    // its time is the original request's time.
                    String token = this.folderNameChecker.encode(arguments2);
                    long requestTime = from2.getTime();
                    // The new request is placed before the original one, and index 1 given to
                    // ObjectMapList points at the original request.
                    List list = CollectionsKt.listOf(new FolderRenameUserRequest[]{new FolderRenameUserRequest(token, requestTime, false,
                            arguments2), from2});
                    if (1 >= list.size()) {
                        throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                    }
                    ListWrapper.ObjectMapList objectMapList2 = new ListWrapper.ObjectMapList<>(1, list);
                    result = new MergeResult(changeList, objectMapList2, false);
                } else {
                    long id = arguments.id;
                    String marker = from.getMarker();
                    String requestedName = arguments.toName;
                    // A new change for the request's folder, with the change's time and marker,
                    // the resolved name and the requested name, is placed before the original
                    // change; index 1 points at the original change.
                    List list = CollectionsKt.listOf(new FolderRenamed[]{new FolderRenamed(time, marker, false, id, strResolve, requestedName), from});
                    if (1 >= list.size()) {
                        throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                    }
                    ListWrapper.ObjectMapList objectMapList2 = new ListWrapper.ObjectMapList<>(1, list);
                    // The request is copied with the resolved name in its arguments.
                    FolderRenameUserRequest request = FolderRenameUserRequest.copy(from2,
                            FolderRenameUserRequest.Arguments.copy(from2.arguments, 0L, null, strResolve, 3), 7);
                    ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(request);
                    result = new MergeResult(objectMapList2, requestList, false);
                }
            } else {
                // No name was resolved: the change is kept, the request dropped, and the result's
                // flag is true, unlike every other result built in this method.
                result = new MergeResult(new ListWrapper.SingletonList<>(from), new ListWrapper.EmptyList<>(), true);
            }
            return result;
        }
        // Unrelated folders and names are handed to MergeResults.of.
        return MergeResults.of(from, from2);
    }
}
