/*
 * Immutable state of the notification display settings screen: the setting rows, an optional
 * preview item and a loading flag. The view model replaces it as a whole, using copy to change
 * only the loading flag, and the fragment reads all three values in renderState. equals and
 * hashCode cover the same three values.
 */
package notificationdisplay;

import app.notification2.NotificationExampleItem;

import app.listitem.ListItem;

import strings.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.ViewState;

import java.util.List;

public final class SettingsNotificationDisplayViewState implements ViewState {
    /**
     * Declared as Object but only ever set from the List of ListItem passed to the constructor;
     * readers cast it back.
     */
    @NotNull
    public final Object settingsItemList;
    /**
     * Null means there is no preview; hashCode then counts it as 0.
     */
    @Nullable
    public final NotificationExampleItem notificationExampleItem;
    public final boolean isLoadingShown;

    public SettingsNotificationDisplayViewState(@NotNull List<? extends ListItem> settingsItemList, @Nullable NotificationExampleItem notificationExampleItem, boolean isLoadingShown) {
        this.settingsItemList = settingsItemList;
        this.notificationExampleItem = notificationExampleItem;
        this.isLoadingShown = isLoadingShown;
    }

    @NotNull
    public static SettingsNotificationDisplayViewState copy(@NotNull SettingsNotificationDisplayViewState original, boolean isLoadingShown) {
        // The list and preview item are reused as they are, so the new state shares them with
        // original.
        Object newList = original.settingsItemList;
        NotificationExampleItem newExample = original.notificationExampleItem;
        return new SettingsNotificationDisplayViewState((List<? extends ListItem>) newList, newExample, isLoadingShown);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SettingsNotificationDisplayViewState) {
                SettingsNotificationDisplayViewState viewState = (SettingsNotificationDisplayViewState) other;
                if (Intrinsics.areEqual(this.settingsItemList, viewState.settingsItemList) && Intrinsics.areEqual(this.notificationExampleItem, viewState.notificationExampleItem) && this.isLoadingShown == viewState.isLoadingShown) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = settingsItemList.hashCode();
        NotificationExampleItem items = notificationExampleItem;
        // Combines the three values with the multiply-by-31 scheme, using the Boolean.hashCode
        // values for the flag.
        return (result * 31 + (items == null ? 0 : items.hashCode())) * 31 + (isLoadingShown ? 1231 : 1237);
    }

    @NotNull
    public String toString() {
        return StringJoiner.join(")", new StringBuilder("SettingsNotificationDisplayViewState(settingsItemList=").append(settingsItemList).append(", notificationExampleItem=").append(notificationExampleItem).append(", isLoadingShown="), isLoadingShown);
    }

    /**
     * Same as copy: only the loading flag can change, so the list and preview always come from
     * original.
     */
    public static SettingsNotificationDisplayViewState copy$default(@NotNull SettingsNotificationDisplayViewState original, boolean isLoadingShown) {
        return copy(original, isLoadingShown);
    }
}
