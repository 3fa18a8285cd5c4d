/*
 * Holds the autodownload screen's state as a value. The view model publishes new instances rather
 * than changing one, and uses copy$default to replace the list or the loading flag while keeping
 * the title. equals and hashCode cover all three fields, so two states with the same title, equal
 * lists and the same flag count as equal.
 */
package settings.datanetwork;

import app.listitem.ListItem;

import hashing.ListHashCombiner;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

/**
 * Immutable state of the autodownload screen of one network type: its title, the settings rows
 * and the loading flag.
 */
public final class SettingsDataNetworkViewState implements ViewState {
    public final int titleResourceId;
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public SettingsDataNetworkViewState(int titleResourceId, List settingsItemList, boolean isLoadingShown) {
        this.titleResourceId = titleResourceId;
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    // The title is always kept; mask bit 2 keeps the current list and bit 4 the loading flag.
    public static SettingsDataNetworkViewState copy$default(SettingsDataNetworkViewState state, List list, boolean isLoadingShown, int mask) {
        // The save path in the view model passes mask 3. Bit 2 is set, so the current list is
        // kept. Bit 4 is clear, so the passed flag, true, is used.
        if ((mask & 2) != 0) {
            list = state.settingsItemList;
        }
        if ((mask & 4) != 0) {
            isLoadingShown = state.isLoadingShown;
        }
        return new SettingsDataNetworkViewState(state.titleResourceId, list, isLoadingShown);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsDataNetworkViewState)) {
            return false;
        }
        SettingsDataNetworkViewState that = (SettingsDataNetworkViewState) other;
        return this.titleResourceId == that.titleResourceId && Intrinsics.areEqual(this.settingsItemList, that.settingsItemList) && this.isLoadingShown == that.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // ListHashCombiner combines the list's hash with the title times 31. The values 1231 and
        // 1237 are what Boolean.hashCode gives for true and false.
        return ListHashCombiner.combine(this.settingsItemList, this.titleResourceId * 31, 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsDataNetworkViewState(titleResourceId=" + this.titleResourceId + ", settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
