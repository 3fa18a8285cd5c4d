package app.filelist;

import androidx.lifecycle.P_2;

import app.ui.compat.ValueSetter;

import d5.B_2;
import d5.r_2;

import java.util.LinkedHashSet;
import java.util.Set;

import s5.n_2;
import s5.w_2;

/**
 * Holds the selection in the SavedStateHandle so it survives recreation of the view model.
 */
public final class SelectionState {
    public static final z5.g_2<Object>[] $$delegatedProperties;
    public final ValueSetter blackListFlag;
    public Integer lastTotalCount;
    public final P_2 savedStateHandle;
    // In black-list mode these are the deselected ids, otherwise the selected ones
    public final Set<Long> selectedIds;

    static {
        n_2 reflectionFactory = new n_2(SelectionState.class, "isBlackList", "isBlackList()Z", 0);
        w_2.a.getClass();
        $$delegatedProperties = new z5.g_2[]{reflectionFactory};
    }

    public SelectionState(P_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Reads back the array written by saveSelection. A missing key means nothing is selected.
        long[] selectedIds = (long[]) savedStateHandle.a("selected_file_ids");
        Set<Long> set;
        if (selectedIds != null) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(B_2.d(selectedIds.length));
            d5.j_2.p(selectedIds, linkedHashSet);
            set = linkedHashSet;
        } else {
            set = new LinkedHashSet<>();
        }
        this.selectedIds = set;
        // The black-list mode is persisted under "is_black_list" and defaults to false.
        this.blackListFlag = D5.w_2.d(savedStateHandle, Boolean.FALSE, "is_black_list");
    }

    /**
     * Edits to selectedIds reach the handle only when this is called, so call it after every
     * change.
     */
    public final void saveSelection() {
        long[] idArray = r_2.R(this.selectedIds);
        this.savedStateHandle.c("selected_file_ids", idArray);
    }

    public final boolean isBlackList3() {
        z5.g_2<Object> property = $$delegatedProperties[0];
        return (Boolean) this.blackListFlag.value;
    }
}
