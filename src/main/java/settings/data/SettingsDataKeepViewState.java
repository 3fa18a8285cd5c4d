/*
 * Immutable state of the data-keep screen: the list items to render and whether the loading
 * indicator shows. withLoading builds a new state with the same list and a new flag, and equals
 * and hashCode compare by value.
 */
package settings.data;

import app.listitem.ListItem;

import text.StringJoiner;

import ui.base.ViewState;

import java.util.List;

public final class SettingsDataKeepViewState implements ViewState {

    /**
     * Must be non-null, because equals, hashCode and ScrollStateRestorer all call methods on it
     * directly.
     */
    public final List<ListItem> settingsItems;
    public final boolean isLoadingShown;

    public SettingsDataKeepViewState(boolean isLoadingShown, List settingItemList) {
        this.settingsItems = settingItemList;
        this.isLoadingShown = isLoadingShown;
    }

    public static SettingsDataKeepViewState withLoading(SettingsDataKeepViewState viewState, boolean isLoadingShown) {
        // The list reference is shared between the old and new state, not copied.
        return new SettingsDataKeepViewState(isLoadingShown, viewState.settingsItems);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsDataKeepViewState) {
                SettingsDataKeepViewState state = (SettingsDataKeepViewState) o;
                return this.settingsItems.equals(state.settingsItems) && this.isLoadingShown == state.isLoadingShown;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = settingsItems.hashCode() * 31;
        // 1231 and 1237 match Boolean.hashCode for true and false. With an empty list (hash 1) and
        // loading off, the result is 31 + 1237 = 1268.
        int loadingHash = isLoadingShown ? 1231 : 1237;
        return hash + loadingHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsDataKeepViewState(settingsItemList=");
        builder.append(this.settingsItems);
        builder.append(", isLoadingShown=");
        return StringJoiner.join(")", builder, this.isLoadingShown);
    }
}
