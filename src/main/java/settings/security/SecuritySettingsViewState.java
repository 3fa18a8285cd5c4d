/*
 * Immutable state for the security settings screen, holding only its item list. Equality, hashing
 * and toString all delegate to that list, so two states with equal lists are interchangeable.
 */
package settings.security;

import app.listitem.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.base.ViewState;

public final class SecuritySettingsViewState implements ViewState {
    public final List<ListItem> settingsItemList;

    public SecuritySettingsViewState(final List<? extends ListItem> settingsItemList) {
        this.settingsItemList = (List<ListItem>) settingsItemList;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecuritySettingsViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsItemList, ((SecuritySettingsViewState) other).settingsItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only the list, so equal states hash alike.
        return this.settingsItemList.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsSecurityViewState(settingsItemList=" + this.settingsItemList + ")";
    }
}
