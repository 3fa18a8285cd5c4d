package app.settings8;

import ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

/**
 * View state wrapping the settings item list. Two states are equal when Intrinsics.areEqual says their lists
 * match, and hashCode uses the list's hashCode.
 */
public final class SettingsFilterSizeViewState implements ViewState {
    public final java.util.List settingsItemList;

    public SettingsFilterSizeViewState(java.util.List settingsItemList) {
        this.settingsItemList = settingsItemList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SettingsFilterSizeViewState
                    && Intrinsics.areEqual(
                            settingsItemList,
                            ((SettingsFilterSizeViewState)obj).settingsItemList
                    );
        } else {
            return true;
        }
    }

    public int hashCode() {
        return settingsItemList.hashCode();
    }

    public String toString() {
        return "SettingsFilterSizeViewState(settingsItemList=" + settingsItemList + ")";
    }
}
