/*
 * Immutable screen state for the settings list: the items, whether the reset button is enabled,
 * and whether loading shows. Value equality lets unchanged states compare equal.
 */
package settings2;

import app.listitem.ListItem;

import text.TextJoiner;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

public final class SettingsViewState implements ViewState {
    public final boolean isLoadingShown;
    public final boolean isResetButtonEnabled;
    public final Object settingsItems;

    public SettingsViewState(List<? extends ListItem> list, boolean resetButtonEnabled, boolean loadingShown) {
        this.settingsItems = list;
        this.isResetButtonEnabled = resetButtonEnabled;
        this.isLoadingShown = loadingShown;
    }

    /**
     * Copies the state with only the loading flag replaced. The view model uses it to show loading
     * when a reset starts.
     */
    public static SettingsViewState withLoading(SettingsViewState settingsViewState, boolean loadingShown) {
        Object items = settingsViewState.settingsItems;
        boolean resetButtonEnabled = settingsViewState.isResetButtonEnabled;
        return new SettingsViewState((List) items, resetButtonEnabled, loadingShown);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsViewState)) {
            return false;
        }
        SettingsViewState settingsViewState = (SettingsViewState) other;
        // Items are compared with equals through areEqual, so equal lists held in different
        // instances still make the states equal.
        return Intrinsics.areEqual(this.settingsItems, settingsViewState.settingsItems) && this.isResetButtonEnabled == settingsViewState.isResetButtonEnabled && this.isLoadingShown == settingsViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.settingsItems.hashCode();
        // Combines the fields with multiplier 31 and the Boolean hash values 1231 and 1237,
        // consistent with equals. This and toString dereference settingsItems, so they need a
        // non-null list.
        return ((((iHashCode * 31) + (this.isResetButtonEnabled ? 1231 : 1237)) * 31) + (this.isLoadingShown ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        String string = this.settingsItems.toString();
        boolean resetButtonEnabled = this.isResetButtonEnabled;
        boolean loadingShown = this.isLoadingShown;
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsDataViewState(settingsItemList=");
        sb.append(string);
        sb.append(", isResetButtonEnabled=");
        sb.append(resetButtonEnabled);
        sb.append(", isLoadingShown=");
        return TextJoiner.join(")", sb, loadingShown);
    }
}
