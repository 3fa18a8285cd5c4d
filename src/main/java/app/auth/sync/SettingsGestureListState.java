/*
 * Immutable view state for the gesture settings list. It holds the items to show and whether a
 * loading indicator is shown, and equals, hashCode and toString all work over both fields.
 */
package app.auth.sync;

import app.listitem.ListItem;
import ui.base.ViewState;

import java.util.List;

public final class SettingsGestureListState implements ViewState {
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    /**
     * Arguments come flag first and list second, the reverse of the field order.
     */
    public SettingsGestureListState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Keeps the list and replaces only the loading flag. SettingsGestureViewModel uses it to turn
     * loading on before a reset.
     */
    public static SettingsGestureListState copy(SettingsGestureListState settingsGestureListState, boolean z) {
        List<ListItem> list = settingsGestureListState.settingsItemList;
        settingsGestureListState.getClass();
        return new SettingsGestureListState(z, list);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsGestureListState) {
                SettingsGestureListState settingsGestureListState = (SettingsGestureListState) obj;
                if (this.settingsItemList.equals(settingsGestureListState.settingsItemList) && this.isLoadingShown == settingsGestureListState.isLoadingShown) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.settingsItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        return new StringBuilder("SettingsGestureListViewState(settingsItemList=").append(this.settingsItemList)
                .append(", isLoadingShown=").append(this.isLoadingShown).append(")").toString();
    }
}
