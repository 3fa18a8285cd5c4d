/*
 * Immutable state of the forwarding list screen, holding its rows and whether loading is shown,
 * with equality, hashing and text built from both fields.
 */
package lanlator;

import app.listitem.ListItem;
import ui.base.ViewState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsForwardingListViewState implements ViewState {
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public SettingsForwardingListViewState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    // Bits in mask mark the fields taken over from the given state
    public static SettingsForwardingListViewState copy(SettingsForwardingListViewState state, java.util.List settingsItemList,
            boolean isLoadingShown, int mask) {
        // Example: copy(s, null, true, 1) keeps the rows of s and sets loading to true; copy(s,
        // rows, false, 2) takes rows and keeps the loading flag of s; mask 0 uses both arguments.
        List list = (mask & 1) != 0 ? state.settingsItemList : settingsItemList;
        boolean loading = (mask & 2) != 0 ? state.isLoadingShown : isLoadingShown;
        return new SettingsForwardingListViewState(loading, list);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsForwardingListViewState)) {
            return false;
        }
        SettingsForwardingListViewState other = (SettingsForwardingListViewState) o;
        List<ListItem> otherItems = other.settingsItemList;
        if (!Intrinsics.areEqual(this.settingsItemList, otherItems)) {
            return false;
        }
        return isLoadingShown == other.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean gives true and false; settingsItemList must not
        // be null here, although equals accepts null.
        return settingsItemList.hashCode() * 31 + (isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsForwardingListViewState(settingsItemList=" + settingsItemList + ", isLoadingShown=" + isLoadingShown + ")";
    }
}
