/*
 * Immutable view state for the identity settings list: the items to show and whether the loading
 * indicator is on. equals and hashCode cover both fields, so two states with equal lists and the
 * same flag are interchangeable.
 */
package presentation.identities;

import java.util.List;

import app.listitem.ListItem;
import ui.base.ViewState;


import kotlin.jvm.internal.Intrinsics;

public final class SettingsIdentityListViewState implements ViewState {
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public SettingsIdentityListViewState(boolean isLoadingShown, List list) {
        this.settingsItemList = list;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Bit 1 of i keeps the existing list and bit 2 keeps the existing flag. For example, i = 1
     * with z = true gives the old list with loading on, and i = 3 gives an equal copy.
     */
    public static SettingsIdentityListViewState copy(SettingsIdentityListViewState settingsIdentityListViewState, java.util.List settingsItemList, boolean z, int i) {
        List list = (i & 1) != 0 ? settingsIdentityListViewState.settingsItemList : settingsItemList;
        if ((i & 2) != 0) {
            z = settingsIdentityListViewState.isLoadingShown;
        }
        // Throws NullPointerException if the source state is null.
        settingsIdentityListViewState.getClass();
        return new SettingsIdentityListViewState(z, list);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsIdentityListViewState)) {
            return false;
        }
        SettingsIdentityListViewState settingsIdentityListViewState = (SettingsIdentityListViewState) other;
        return Intrinsics.areEqual(this.settingsItemList, settingsIdentityListViewState.settingsItemList) && this.isLoadingShown == settingsIdentityListViewState.isLoadingShown;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (this.settingsItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        return "SettingsIdentityListViewState(settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
