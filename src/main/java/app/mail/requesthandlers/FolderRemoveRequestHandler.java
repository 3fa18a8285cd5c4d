/*
 * Validates the response to a folder removal request and filters it. Every change must carry the
 * request's marker and have a type in FolderRemoveEventKinds. Exactly one FOLDER_REMOVED must be
 * present, at any position. The other changes are copied in their original order into a new result
 * list.
 */
package app.mail.requesthandlers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.Change.EventType;
import app.userrequest.collapse.CollapseResult;

public final class FolderRemoveRequestHandler extends UserRequestHandler<FolderRemoveUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        FolderRemoveUserRequest request = (FolderRemoveUserRequest) userRequest;
        if (changes.isEmpty()) {
            // An empty list throws here rather than failing later at the missing-FOLDER_REMOVED
            // check.
            throw new IllegalArgumentException("FOLDER_REMOVE UserRequest expects non-empty responding Change list");
        }
        List<Change> result = new ArrayList<>();
        boolean folderRemovedSeen = false;
        for (Change change : changes) {
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && FolderRemoveEventKinds.kinds.contains(change.type))) {
                // collectionSizeOrDefault yields the set's size, so the list is sized for all
                // allowed names.
                List<String> kindNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(FolderRemoveEventKinds.kinds, 10));
                for (EventType kind : FolderRemoveEventKinds.kinds) {
                    kindNames.add(kind.name());
                }
                throw new IllegalArgumentException("FOLDER_REMOVE UserRequest expects only next responding Change instances: "
                        + kindNames);
            }
            // The FOLDER_REMOVED change itself is left out of the result
            boolean skip = false;
            if (change.type == EventType.FOLDER_REMOVED) {
                // A second FOLDER_REMOVED throws at once; the first one is recorded and excluded
                // from the result.
                if (folderRemovedSeen) {
                    throw new IllegalArgumentException("FOLDER_REMOVE UserRequest expects only one FOLDER_REMOVED Change");
                }
                folderRemovedSeen = true;
                skip = true;
            }
            if (!skip) {
                result.add(change);
            }
        }
        // Catches responses that were valid type by type but had no FOLDER_REMOVED at all.
        if (!folderRemovedSeen) {
            throw new IllegalArgumentException("FOLDER_REMOVE UserRequest expects one FOLDER_REMOVED Change");
        }
        // Example: CONFIG_CHANGED, FOLDER_REMOVED, DELIVERY_FILTER_UPDATED yields CONFIG_CHANGED,
        // DELIVERY_FILTER_UPDATED. A lone FOLDER_REMOVED yields an empty list.
        return new CollapseResult(result);
    }
}
