/*
 * Immutable state for the gesture settings screen: a title, the list of setting items and a
 * loading flag. New states are made with copy$default, which always keeps the title and can keep
 * or replace the list, so the title never changes after the constructor sets it. equals, hashCode
 * and toString cover all three fields.
 */
package app.settings.gesture;

import app.format2.FormattedText;

import hashing.ListHashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.listitem.ListItem;

import app.text.StringJoiner;

import ui.base.ViewState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GestureSettingsViewState implements ViewState {
    public final boolean isLoadingShown;
    public final List<ListItem> settingsItemList;
    public final FormattedText.ResourceIdText titleText;

    public GestureSettingsViewState(FormattedText.ResourceIdText titleText, List settingsItemList, boolean isLoadingShown) {
        this.titleText = titleText;
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    // The title is always kept; bit 2 of the mask keeps the current item list.
    public static GestureSettingsViewState copy$default(GestureSettingsViewState gestureSettingsViewState, List list, boolean z2, int i2) {
        FormattedText.ResourceIdText resourceIdText = gestureSettingsViewState.titleText;
        // For example, mask 3 (used when an option is picked) keeps the shown list, while mask 1
        // (used when the option list is rebuilt) takes the list passed in.
        if ((i2 & 2) != 0) {
            list = gestureSettingsViewState.settingsItemList;
        }
        return new GestureSettingsViewState(resourceIdText, list, z2);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestureSettingsViewState)) {
            return false;
        }
        GestureSettingsViewState gestureSettingsViewState = (GestureSettingsViewState) other;
        // titleText is compared with equals directly, so it must be non-null; the list uses a
        // null-safe comparison.
        return this.titleText.equals(gestureSettingsViewState.titleText) && Intrinsics.areEqual(this.settingsItemList, gestureSettingsViewState.settingsItemList) && this.isLoadingShown == gestureSettingsViewState.isLoadingShown;
    }

    public final int hashCode() {
        // Seeds the list combination with resId times 31, then adds 1231 or 1237 for the flag, the
        // same values Boolean.hashCode uses.
        int i = this.titleText.resId * 31;
        return ListHashCombiner.combine(this.settingsItemList, i, 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsGestureViewState(titleText=");
        sb.append(this.titleText);
        sb.append(", settingsItemList=");
        sb.append(this.settingsItemList);
        sb.append(", isLoadingShown=");
        return StringJoiner.appendWithSuffix(")", sb, this.isLoadingShown);
    }
}
