/*
 * Immutable state for the about screen, made of the setting rows and whether the loading indicator
 * shows. copyWithLoading keeps the rows and changes only the flag; equals and hashCode compare
 * both fields.
 */
package settings.about;

import app.listitem.ListItem;

import ui.base.ViewState;

import java.util.List;

public final class SettingsAboutViewState implements ViewState {
    public final List<ListItem> settingItemList;
    public final boolean isLoadingShown;

    public SettingsAboutViewState(boolean isLoadingShown, List settingItemList) {
        this.settingItemList = settingItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * The new state shares the same list instance as the source; e.g. copying with true gives an
     * identical row list and isLoadingShown true.
     */
    public static SettingsAboutViewState copyWithLoading(SettingsAboutViewState settingsAboutViewState, boolean isLoadingShown) {
        List<ListItem> settingItemList = settingsAboutViewState.settingItemList;
        return new SettingsAboutViewState(isLoadingShown, settingItemList);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsAboutViewState)) {
            return false;
        }
        SettingsAboutViewState settingsAboutViewState = (SettingsAboutViewState) obj;
        return this.settingItemList.equals(settingsAboutViewState.settingItemList) && this.isLoadingShown == settingsAboutViewState.isLoadingShown;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (this.settingItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SettingsAboutViewState(settingItemList=" + this.settingItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
