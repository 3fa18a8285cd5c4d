/*
 * The state the fragment renders: the settings rows and whether the loading indicator is shown.
 */
package settings.notificationrulesender;

import app.listitem.ListItem;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

public final class SenderViewState implements ViewState {
    public final boolean isLoadingShown;
    public final List<ListItem> settingsItemList;

    /**
     * The loading flag comes first and the list second. The list is stored exactly as passed.
     */
    public SenderViewState(boolean isConfigLoading, List items) {
        this.settingsItemList = items;
        this.isLoadingShown = isConfigLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderViewState)) {
            return false;
        }
        SenderViewState that = (SenderViewState) other;
        // Two states are equal when their lists are element-wise equal and their loading flags
        // match.
        return Intrinsics.areEqual(this.settingsItemList, that.settingsItemList) && this.isLoadingShown == that.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, the values Boolean.hashCode uses for true and false.
        return this.settingsItemList.hashCode() * 31 + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsNotificationRuleSenderViewState(settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
