/*
 * Immutable state of the filter settings screen: a navigation icon, a title, the list of rows and
 * a loading flag, with value equality over all four. copy$default builds a changed copy, where
 * mask bits 2 and 4 keep the current title and list, and copy offers the same operation under
 * another name. hashCode folds the fields in declaration order.
 */
package settings3;

import java.util.List;

import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.listitem.ListItem;
import hashing.ListHashCombiner;
import app.filetype.Hashes;
import app.text.StringJoiner;
import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

public final class SettingsFilterViewState implements ViewState {
    public final ItemIcon.ResourceIcon navigationIcon;
    public final FormattedText titleText;
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public SettingsFilterViewState(ItemIcon.ResourceIcon resourceIcon, FormattedText formattedText, List list, boolean z) {
        this.navigationIcon = resourceIcon;
        this.titleText = formattedText;
        this.settingsItemList = list;
        this.isLoadingShown = z;
    }

    /**
     * The icon always comes from the source, and isLoadingShown always takes the given z, because
     * no mask bit covers either. For example, mask 6 with z true keeps the title and list and only
     * turns loading on, while mask 0 takes the given title and list.
     */
    public static SettingsFilterViewState copy$default(SettingsFilterViewState settingsFilterViewState, FormattedText formattedText, java.util.List list, boolean z, int i) {
        ItemIcon.ResourceIcon resourceIcon = settingsFilterViewState.navigationIcon;
        FormattedText formattedText2 = formattedText;
        if ((i & 2) != 0) {
            formattedText2 = settingsFilterViewState.titleText;
        }
        List list2 = (i & 4) != 0 ? settingsFilterViewState.settingsItemList : list;
        settingsFilterViewState.getClass();
        return new SettingsFilterViewState(resourceIcon, formattedText2, list2, z);
    }

    /**
     * copy$default under the name the view model calls, with the same mask.
     */
    public static SettingsFilterViewState copy(SettingsFilterViewState settingsFilterViewState, FormattedText formattedText, java.util.List list, boolean z, int i) {
        return copy$default(settingsFilterViewState, formattedText, list, z, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingsFilterViewState) {
            SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) obj;
            ItemIcon.ResourceIcon resourceIcon = settingsFilterViewState.navigationIcon;
            // The icon is compared with equals, so it must be non-null. The title and list are
            // compared null-tolerantly.
            if (this.navigationIcon.equals(resourceIcon) && Intrinsics.areEqual(this.titleText, settingsFilterViewState.titleText) && Intrinsics.areEqual(this.settingsItemList, settingsFilterViewState.settingsItemList) && this.isLoadingShown == settingsFilterViewState.isLoadingShown) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = Hashes.combineHash(this.navigationIcon.hashCode() * 31, 31, this.titleText);
        // The loading flag contributes 1231 or 1237, the same values Boolean.hashCode uses.
        return ListHashCombiner.combine(this.settingsItemList, i, 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsFilterViewState(navigationIcon=").append(this.navigationIcon).append(", titleText=").append(this.titleText).append(", settingsItemList=").append(this.settingsItemList).append(", isLoadingShown=");
        return StringJoiner.appendWithSuffix(")", sb, this.isLoadingShown);
    }
}
