/*
 * Keeps the user's attachment selection in an insertion-ordered map and mirrors it into a
 * SavedStateHandle under one key, so it can be restored when the handle is recreated. The
 * constructor restores that saved value if present. select and unselect each change the map, save
 * it again, then call one of the two callbacks. getSelectedAttachmentData maps the values to their
 * attachment identifiers in selection order.
 */
package attachments2;

import attachments.AccountAttachmentsViewModel.SearchClearCallback;
import attachments.AccountAttachmentsViewModel.SearchResetCallback;

import androidx.lifecycle.SavedStateHandle;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class AttachmentsSelectionManager {

    public final SavedStateHandle savedStateHandle;

    public final SearchClearCallback listener;

    public final SearchResetCallback actions;

    public final LinkedHashMap selectionMap;

    public final ArrayList getSelectedAttachmentData() {
        Iterable values = this.selectionMap.values();
        // The values are a collection, so their size is the list's starting capacity; 10 would
        // apply only otherwise.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        // The empty loop adds each data entry's attachmentIdentifier in its update clause,
        // following insertion order.
        for (Iterator iterator = values.iterator(); iterator.hasNext(); result.add(((SelectedAttachmentData) iterator.next()).attachmentIdentifier)) ;

        return (ArrayList) result;
    }

    /** Adds the attachment to the selection, stores it and lets the screen redraw. */
    public final void select(SelectedAttachmentId id, SelectedAttachmentData data) {
        // put on an id already selected replaces its data but keeps its original position in the
        // order.
        this.selectionMap.put(id, data);
        saveSelection();
        this.listener.invoke();
    }

    /** Drops the attachment from the selection, stores it and lets the screen redraw. */
    public final void unselect(SelectedAttachmentId id) {
        // Removing an id that is not selected leaves the map unchanged but still saves and calls
        // the callback.
        this.selectionMap.remove(id);
        saveSelection();
        this.actions.invoke();
    }

    public final void saveSelection() {
        // The wrapper shares the live map, so the saved object reflects later edits too.
        AttachmentsSelection selection = new AttachmentsSelection(selectionMap);
        // This key must match the one read in the constructor, or nothing would be restored.
        savedStateHandle.set("selection_manager_selection", selection);
    }

    public AttachmentsSelectionManager(final SavedStateHandle savedStateHandle, final SearchClearCallback listener, final SearchResetCallback actions) {
        this.savedStateHandle = savedStateHandle;
        this.listener = listener;
        this.actions = actions;
        Object obj = savedStateHandle.get("selection_manager_selection");
        // Anything else under the key, including null, counts as no saved selection.
        AttachmentsSelection selection = obj instanceof AttachmentsSelection ? (AttachmentsSelection) obj : null;

        // Restores a previously saved selection, or starts with an empty one.
        LinkedHashMap restored;
        LinkedHashMap map;
        restore:
        {
            if (selection != null) {
                map = selection.selectedAttachmentDataMap;
                if (map != null) {
                    // A copy is taken so edits to this manager's map do not change the restored
                    // object.
                    restored = new LinkedHashMap(map);
                    break restore;
                }
            }

            restored = new LinkedHashMap();
        }

        this.selectionMap = restored;
    }

}
