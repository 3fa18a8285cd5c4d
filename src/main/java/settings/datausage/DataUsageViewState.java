/*
 * Immutable snapshot of the data-usage screen: the settings rows plus whether the loading view is
 * shown. equals and hashCode compare both fields, so two states with equal lists and the same flag
 * are interchangeable. withLoading copies a state with a new flag and the same list reference.
 */
package settings.datausage;

import app.listitem.ListItem;
import app.text.StringJoiner;

import ui.base.ViewState;

import java.util.List;

public final class DataUsageViewState implements ViewState {

    public final List<ListItem> settingsItems;
    public final boolean isLoadingShown;

    public DataUsageViewState(boolean isLoadingShown, List settingsItems) {
        this.settingsItems = settingsItems;
        this.isLoadingShown = isLoadingShown;
    }

    public static DataUsageViewState withLoading(DataUsageViewState newState, boolean isLoadingShown) {
        List<ListItem> settingsItems = newState.settingsItems;
        newState.getClass();
        return new DataUsageViewState(isLoadingShown, settingsItems);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataUsageViewState)) {
            return false;
        }
        DataUsageViewState other = (DataUsageViewState) o;
        List<ListItem> items = other.settingsItems;
        if (!this.settingsItems.equals(items)) {
            return false;
        }
        return this.isLoadingShown == other.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The list hash is
        // multiplied by 31 and the flag's hash is added.
        return (this.settingsItems.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The closing ")" is passed to StringJoiner.join with the builder and the flag. The
        // resulting text is labelled SettingsDataUsageViewState.
        return StringJoiner.join(
                ")",
                new StringBuilder("SettingsDataUsageViewState(settingsItemList=").append(this.settingsItems).append(", isLoadingShown="),
                this.isLoadingShown
        );
    }
}
