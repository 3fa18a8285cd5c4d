/*
 * Immutable view state of the identity editor: the rows to display and whether loading is shown,
 * with value equality over both fields.
 */
package app.dialog.event;

import kotlin.jvm.internal.Intrinsics;
import app.listitem.ListItem;
import ui.base.ViewState;

import java.util.List;

public final class IdentityViewState implements ViewState {
    public final List<ListItem> items;
    public final boolean isLoadingShown;

    /**
     * Takes the flag first and the items second, the reverse of the field order.
     */
    public IdentityViewState(boolean z, List settingsItemList) {
        this.items = settingsItemList;
        this.isLoadingShown = z;
    }

    // Bit 1 keeps the current items, bit 2 keeps the current loading flag
    public static IdentityViewState copy$default(IdentityViewState identityViewState, java.util.List listBuilder, boolean z, int i) {
        // Example: copy$default(s, null, true, 1) keeps s.items and turns loading on, while mask 2
        // keeps the flag and takes the new list.
        List list = (i & 1) != 0 ? identityViewState.items : listBuilder;
        boolean z1 = (i & 2) != 0 ? identityViewState.isLoadingShown : z;
        return new IdentityViewState(z1, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityViewState)) {
            return false;
        }
        IdentityViewState identityViewState = (IdentityViewState) obj;
        return Intrinsics.areEqual(this.items, identityViewState.items) && this.isLoadingShown == identityViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // Multiplies the items hash by 31 and adds the flag hash, which matches the fields
        // compared in equals.
        return Boolean.hashCode(this.isLoadingShown) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsIdentityViewState(settingsItemList=" + this.items + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
