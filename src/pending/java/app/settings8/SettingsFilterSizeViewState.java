package app.settings8;

import ui.base.ViewState;

import s5.k_2;

/**
 * View state wrapping the settings item list. Two states are equal when k_2.a says their lists
 * match, and hashCode uses the list's hashCode.
 */
public final class SettingsFilterSizeViewState implements ViewState {
    public final e5.b_2 settingsItemList;

    public SettingsFilterSizeViewState(e5.b_2 settingsItemList) {
        this.settingsItemList = settingsItemList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SettingsFilterSizeViewState
                    && k_2.a(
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
