/*
 * Holds a loading flag and the list items to show. copy builds a new state from an old one plus
 * replacement values chosen by a bitmask. equals and hashCode both cover the two fields, so states
 * with equal lists and the same flag are equal.
 */
package app.norriria;

import java.util.List;

import app.listitem.ListItem;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewState;

public final class SettingsNotificationRuleKeywordSubjectViewState implements ViewState {

    public final boolean isLoadingShown;
    public final List<ListItem> settingsItemList;

    /**
     * The list reference is stored as given, and hashCode calls its hashCode, so it must not be
     * null.
     */
    public SettingsNotificationRuleKeywordSubjectViewState(boolean isLoadingShown, List list) {
        this.isLoadingShown = isLoadingShown;
        this.settingsItemList = list;
    }

    // Bit 0 of mask keeps the current list, bit 1 keeps the current loading flag.
    public static SettingsNotificationRuleKeywordSubjectViewState copy(SettingsNotificationRuleKeywordSubjectViewState state, java.util.List settingsItemList, boolean isLoadingShown, int mask) {
        // Example: mask 1 keeps state's list but takes the passed flag, mask 3 gives a state equal
        // to the old one, and mask 0 uses both passed values.
        List list = (mask & 1) != 0 ? state.settingsItemList : settingsItemList;
        boolean loadingShown = (mask & 2) != 0 ? state.isLoadingShown : isLoadingShown;
        return new SettingsNotificationRuleKeywordSubjectViewState(loadingShown, list);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsNotificationRuleKeywordSubjectViewState)) {
            return false;
        }
        SettingsNotificationRuleKeywordSubjectViewState settingsnotificationrulekeywordsubjectviewstate = (SettingsNotificationRuleKeywordSubjectViewState) other;
        if (!Intrinsics.areEqual(this.settingsItemList, settingsnotificationrulekeywordsubjectviewstate.settingsItemList)) {
            return false;
        }
        return this.isLoadingShown == settingsnotificationrulekeywordsubjectviewstate.isLoadingShown;
    }

    public final int hashCode() {
        // Adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        return (this.settingsItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        return "SettingsNotificationRuleKeywordSubjectViewState(settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
