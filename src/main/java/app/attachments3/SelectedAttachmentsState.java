/*
 * Holds the ids of the selected attachments and stores them in a SavedStateHandle under
 * selected_attachment_ids, so the selection survives process recreation.
 */
package app.attachments3;

import androidx.lifecycle.SavedStateHandle;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectedAttachmentsState {

    public final SavedStateHandle savedState;
    public final Set<Long> selectedIds;

    public SelectedAttachmentsState(SavedStateHandle svs) {
        savedState = svs;
        // Restored as a long array, and a missing key gives an empty set.
        long[] ids = (long[]) savedState.get("selected_attachment_ids");
        Set<Long> set;
        if (ids != null) {
            // LinkedHashSet keeps the restored order and drops duplicate ids.
            set = new LinkedHashSet<>(MapsKt.mapCapacity(ids.length));
            ArraysKt.toCollection(ids, set);
        } else {
            set = new LinkedHashSet<>();
        }
        selectedIds = set;
    }

    public final void saveSelection() {
        // Changes to selectedIds are not persisted until this runs. It writes the long array form
        // that the constructor reads back.
        long[] arr = CollectionsKt.toLongArray(selectedIds);
        savedState.set("selected_attachment_ids", arr);
    }

    /** The attachment list view model saves the selection under this name. */
    public final void save() {
        saveSelection();
    }
}
