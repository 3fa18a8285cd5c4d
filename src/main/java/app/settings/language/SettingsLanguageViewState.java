/*
 * Immutable snapshot the fragment renders: whether the loading view is visible and which list rows
 * to show. equals and hashCode use both fields, so two states with equal rows and the same flag
 * count as the same.
 */
package app.settings.language;

import ui.base.ViewState;

import format.ToStringJoiner;

import java.util.List;

import app.listitem.ListItem;

public final class SettingsLanguageViewState implements ViewState {
    public final boolean isLoadingShown;
    public final List<ListItem> settingsItems;

    public SettingsLanguageViewState(boolean isLoadingShown, List settingsItems) {
        this.settingsItems = settingsItems;
        this.isLoadingShown = isLoadingShown;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SettingsLanguageViewState)) {
            return false;
        }
        SettingsLanguageViewState settingsLanguageViewState = (SettingsLanguageViewState) that;
        if (!this.settingsItems.equals(settingsLanguageViewState.settingsItems)) {
            return false;
        }
        if (this.isLoadingShown != settingsLanguageViewState.isLoadingShown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((this.settingsItems.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return ToStringJoiner.join(")", new StringBuilder("SettingsLanguageViewState(settingsItemList=").append(this.settingsItems).append(", isLoadingShown="), this.isLoadingShown);
    }
}
