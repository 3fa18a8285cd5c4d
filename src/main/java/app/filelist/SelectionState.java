/*
 * Keeps the file selection of the list as a set of ids plus a black-list flag, both kept in a
 * SavedStateHandle. In black-list mode every file is selected except the listed ids, and otherwise
 * only the listed ids are selected. Callers change selectedIds directly and must then call
 * saveSelection, because the set is not written back on its own. lastTotalCount is filled by
 * SelectionUpdater and used to tell whether a white list covers every file.
 */
package app.filelist;

import androidx.lifecycle.SavedStateHandle;

import app.ui.compat.ValueSetter;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SelectionState {
    /**
     * Property reference for isBlackList, passed as the KProperty argument when callers write
     * blackListFlag.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    public final ValueSetter blackListFlag;
    /**
     * The number of distinct file ids in the last loaded list. It stays null until the first load,
     * so a white list never counts as all selected before then.
     */
    public Integer lastTotalCount;
    public final SavedStateHandle savedStateHandle;
    // In black-list mode these are the deselected ids, otherwise the selected ones
    public final Set<Long> selectedIds;

    static {
        MutablePropertyReference1Impl reflectionFactory = new MutablePropertyReference1Impl(SelectionState.class, "isBlackList", "isBlackList()Z", 0);
        Reflection.mutableProperty1(reflectionFactory);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{reflectionFactory};
    }

    public SelectionState(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        long[] selectedIds = (long[]) savedStateHandle.get("selected_file_ids");
        Set<Long> set;
        // Restores the ids saved under selected_file_ids, keeping their order in a LinkedHashSet.
        // With nothing saved, it starts with an empty set.
        if (selectedIds != null) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(selectedIds.length));
            kotlin.collections.ArraysKt.toCollection(selectedIds, linkedHashSet);
            set = linkedHashSet;
        } else {
            set = new LinkedHashSet<>();
        }
        this.selectedIds = set;
        // The flag is kept under is_black_list and starts as false, which is white-list mode.
        this.blackListFlag = app.coroutine.ChannelFactory.savedState(savedStateHandle, Boolean.FALSE, "is_black_list");
    }

    public final void saveSelection() {
        // Writes the whole set as a long array under the same key the constructor reads from.
        long[] idArray = CollectionsKt.toLongArray(this.selectedIds);
        this.savedStateHandle.set("selected_file_ids", idArray);
    }

    public final boolean isBlackList3() {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
        return (Boolean) this.blackListFlag.value;
    }
}
