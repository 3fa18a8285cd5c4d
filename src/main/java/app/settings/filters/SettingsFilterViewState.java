/*
 * Immutable screen state made of the row list and whether the loading view shows. Equality and
 * hashing cover both fields, so a rebuilt state with equal rows and flag compares equal to the
 * previous one.
 */
package app.settings.filters;

import java.util.List;

import app.listitem.ListItem;

import ui.base.ViewState;

public final class SettingsFilterViewState implements ViewState {
    public final List<ListItem> items;
    public final boolean loading;

    public SettingsFilterViewState(boolean z, List list) {
        this.items = list;
        this.loading = z;
    }

    /**
     * Bit 1 of i keeps the old items and bit 2 keeps the old loading flag. For example, i = 1 with
     * loading true gives the old rows with loading on, and i = 2 gives the passed list with the
     * old flag.
     */
    public static SettingsFilterViewState copy$default(SettingsFilterViewState settingsFilterViewState, java.util.List listBuilderBuild, boolean loading, int i) {
        List list = listBuilderBuild;
        if ((i & 1) != 0) {
            list = settingsFilterViewState.items;
        }
        boolean z = (i & 2) != 0 ? settingsFilterViewState.loading : loading;
        return new SettingsFilterViewState(z, list);
    }

    /**
     * copy$default under the name the filter list's remove-all callback calls.
     */
    public static SettingsFilterViewState copy(SettingsFilterViewState settingsFilterViewState, java.util.List list, boolean loading, int i) {
        return copy$default(settingsFilterViewState, list, loading, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFilterViewState)) {
            return false;
        }
        SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, settingsFilterViewState.items)) {
            return false;
        }
        return this.loading == settingsFilterViewState.loading;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (this.items.hashCode() * 31) + (this.loading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsFilterListViewState(settingsItemList=" + this.items + ", isLoadingShown=" + this.loading + ")";
    }
}
