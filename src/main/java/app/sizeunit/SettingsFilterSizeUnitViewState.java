/*
 * Immutable state of the size-unit picker: the list of items to show. Equality and hashing
 * delegate to the list, so two states holding equal items compare equal.
 */
package app.sizeunit;

import app.listitem.ListItem;

import util.ListStringHelper;

import ui.base.ViewState;

import java.util.List;

public final class SettingsFilterSizeUnitViewState implements ViewState {
    public final List<ListItem> items;

    public SettingsFilterSizeUnitViewState(List<? extends ListItem> items) {
        // This is an unchecked cast from a wildcard list. The list is stored as given, so later
        // changes to it show through.
        this.items = (List<ListItem>) items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsFilterSizeUnitViewState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, ((SettingsFilterSizeUnitViewState) other).items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The toString output labels the field itemList.
        return ListStringHelper.build(")", new StringBuilder("SettingsFilterSizeUnitViewState(itemList="), this.items);
    }
}
