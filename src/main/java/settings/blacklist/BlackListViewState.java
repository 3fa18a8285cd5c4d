/*
 * Immutable screen state holding the list items and a loading flag. It has value equality, so
 * identical states compare equal, and a copy helper whose bit flags choose which fields to keep.
 */
package settings.blacklist;

import java.util.List;

import app.listitem.ListItem;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewState;

public final class BlackListViewState implements ViewState {
    public final List<ListItem> settingsItems;
    public final boolean loadingShown;

    public BlackListViewState(boolean loadingShown, List settingsItems) {
        this.settingsItems = settingsItems;
        this.loadingShown = loadingShown;
    }

    /**
     * Bit 1 keeps viewState's items and bit 2 keeps its loading flag; cleared bits take the
     * arguments instead. Example: flags 3 returns an equal copy, while flags 0 uses both
     * arguments.
     */
    public static BlackListViewState copy(BlackListViewState viewState, java.util.List settingsItems, boolean loadingShown, int flags) {
        List items = (flags & 1) != 0 ? viewState.settingsItems : settingsItems;
        boolean loading = (flags & 2) != 0 ? viewState.loadingShown : loadingShown;

        return new BlackListViewState(loading, items);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlackListViewState)) {
            return false;
        }
        BlackListViewState that = (BlackListViewState) other;
        List<ListItem> otherItems = that.settingsItems;
        if (!Intrinsics.areEqual(this.settingsItems, otherItems)) return false;
        if (!(this.loadingShown == that.loadingShown)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.settingsItems.hashCode();
        // 1231 and 1237 match Boolean.hashCode for true and false, so equal states produce equal
        // hashes.
        return h * 31 + (loadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsNotificationRuleSenderDontNotifyViewState(settingsItemList=")
                .append(settingsItems)
                .append(", isLoadingShown=")
                .append(loadingShown)
                .append(")");
        final String toString = sb.toString();
        return toString;
    }

    /**
     * Forwards its arguments unchanged to copy.
     */
    public static BlackListViewState copy$default(BlackListViewState viewState, java.util.List settingsItems, boolean loadingShown, int flags) {
        return copy(viewState, settingsItems, loadingShown, flags);
    }
}
