/*
 * The result depends on which match is found. An id match returns both unchanged through
 * MergeResults.of. A name match drops the request, and with a request id it also touches the
 * store, gives the event that id and may append a FolderMoved. With no id and no name match, both
 * are kept unchanged. With an id that matches neither, the PairConverter reconciles the two
 * positions, and indexStore.delegate.hasIndex decides whether the request survives or is replaced
 * by a FolderRemoved.
 */
package app.mail.handler;

import java.util.List;

import app.collections.Collections;
import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import change.FolderMoved;
import app.draft.FolderRemoved;
import app.folder2.FolderPositionUpdate;
import app.mail.folder.FolderVisibility;
import account.lookup.FolderAddUserRequestMapper;
import app.store.IndexStore;
import mail.helper.PairConverter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

/**
 * Merges a FolderAdded with a pending folder-add request. It tries a match on folder id
 * first, then on folder name.
 */
public final class FolderAddHandler2 extends UserRequestMerger<FolderAdded, FolderAddUserRequest> {
    /**
     * Reconciles the event's and the request's position data. The pair's first update goes to the
     * event and the second to the request.
     */
    public final PairConverter store;

    public FolderAddHandler2(PairConverter store) {
        this.store = store;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        FolderAdded eventChange = (FolderAdded) change;
        FolderAddUserRequest userRequest = (FolderAddUserRequest) original;
        Long id = userRequest.arguments.id;

        ListWrapper changeList;
        long folderId;
        // id is unboxed for the comparison, which runs only when id is non-null.
        if (id != null && eventChange.folderId == id) {
            return MergeResults.of(eventChange, userRequest);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(eventChange.folderName, userRequest.arguments.name)) {
            if (id != null) {
                indexStore.touch(id);
            }

            if (id != null) {
                // The copy keeps every event field and adds the request's id as its last argument.
                FolderAdded eventChange2 = eventChange.copy(eventChange.getTime(), eventChange.getMarker(), eventChange.isUserRequestResult(), eventChange.folderId, eventChange.folderName, eventChange.folderType, eventChange.position, id);
                long position = userRequest.arguments.position;
                // If the request's type or position differs from the event's, a FolderMoved
                // follows the rewritten event. It moves the folder from the event's placement to
                // the request's placement.
                if (userRequest.arguments.folderType != eventChange.folderType || position != eventChange.position) {
                    List list = kotlin.collections.CollectionsKt.listOf(new Change[]{eventChange2, new FolderMoved(eventChange.getTime(), eventChange.getMarker(), false, eventChange.folderId, eventChange.folderType, eventChange.position, userRequest.arguments.folderType, position)});
                    // ListWrapper.ObjectMapList starts at index 0, so an empty list throws.
                    if (list.size() <= 0) {
                        throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                    }
                    changeList = new ListWrapper.ObjectMapList<>(0, list);
                } else {
                    changeList = new ListWrapper.SingletonList<>(eventChange2);
                }
            } else {
                // Without a request id the event passes unchanged, but the request is still
                // dropped.
                changeList = new ListWrapper.SingletonList<>(eventChange);
            }

            // The request is dropped in every name-match case.
            return new MergeResult(changeList, new ListWrapper.EmptyList<>(), false);
        } else if (id == null) {
            // There is no id or name match and no id to reconcile with, so both are kept as they
            // are.
            return new MergeResult(new ListWrapper.SingletonList<>(eventChange), new ListWrapper.SingletonList<>(userRequest), false);
        } else {
            folderId = id.longValue();
            // hasIndex is asked about the request's id, not the event's.
            if (indexStore.delegate.hasIndex(folderId)) {
                // The folder id is indexed, so both updated sides are kept.
                kotlin.Pair pair = this.store.convert(Collections.toPositionData(eventChange), FolderAddUserRequestMapper.toPositionData(userRequest));
                FolderPositionUpdate folderPositionUpdate2 = (FolderPositionUpdate) pair.getFirst();
                FolderPositionUpdate folderPositionUpdate1 = (FolderPositionUpdate) pair.getSecond();
                FolderAdded eventChange2 = Collections.applyUpdate(eventChange, folderPositionUpdate2);
                ListWrapper<FolderAdded> changeList2 = new ListWrapper.SingletonList<>(eventChange2);
                ListWrapper<FolderAddUserRequest> userRequestsList = new ListWrapper.SingletonList<>(FolderAddUserRequestMapper.applyUpdate(userRequest, folderPositionUpdate1));
                return new MergeResult(changeList2, userRequestsList, false);
            } else {
                // The folder id is not indexed. The request is dropped, and a FolderRemoved for
                // its folder follows the updated event, built from the event's time and marker and
                // the request's updated type and position.
                kotlin.Pair pair2 = this.store.convert(Collections.toPositionData(eventChange), FolderAddUserRequestMapper.toPositionData(userRequest));
                FolderPositionUpdate folderPositionUpdate4 = (FolderPositionUpdate) pair2.getFirst();
                FolderAddUserRequest userRequest2 = FolderAddUserRequestMapper.applyUpdate(userRequest, (FolderPositionUpdate) pair2.getSecond());
                FolderAdded eventChange3 = Collections.applyUpdate(eventChange, folderPositionUpdate4);
                long dynamicFolderId = folderId;
                FolderVisibility visibility = userRequest2.arguments.folderType;
                Long position = userRequest2.arguments.position;
                String marker2 = eventChange.getMarker();
                long time = eventChange.getTime();
                List list = kotlin.collections.CollectionsKt.listOf(new Change[]{eventChange3, new FolderRemoved(time, marker2, false, dynamicFolderId, visibility, position)});
                if (list.size() <= 0) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                ListWrapper changeList3 = new ListWrapper.ObjectMapList<>(0, list);
                return new MergeResult(changeList3, new ListWrapper.EmptyList<>(), false);
            }
        }
    }
}
