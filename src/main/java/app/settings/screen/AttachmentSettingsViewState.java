/*
 * Immutable state for the attachment settings screen: the list of setting items and whether the
 * loading indicator shows. copy builds a modified state, and equals and hashCode compare both
 * fields, so equal states are recognised as such.
 */
package app.settings.screen;

import app.listitem.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.base.ViewState;

public final class AttachmentSettingsViewState implements ViewState {
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public AttachmentSettingsViewState(final boolean isLoadingShown, final List<? extends ListItem> settingsItemList) {
        this.settingsItemList = (List<ListItem>) settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Each set bit keeps the old field instead of the argument: bit 1 keeps the list, bit 2 keeps
     * the loading flag. For example, copy(s, null, true, 1) keeps s's list and sets loading to
     * true.
     */
    public static AttachmentSettingsViewState copy(AttachmentSettingsViewState _obj, List list1, boolean on, int flags) {
        if ((flags & 1) != 0) {
            list1 = _obj.settingsItemList;
        }
        if ((flags & 2) != 0) {
            on = _obj.isLoadingShown;
        }
        return new AttachmentSettingsViewState(on, list1);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentSettingsViewState)) {
            return false;
        }
        final AttachmentSettingsViewState state = (AttachmentSettingsViewState) other;
        if (!Intrinsics.areEqual(this.settingsItemList, state.settingsItemList)) {
            return false;
        }
        return this.isLoadingShown == state.isLoadingShown;
    }

    @Override
    public String toString() {
        return "SettingsDataAttachmentViewState(settingsItemList=" + this.settingsItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. An empty list (hash 1) with loading
        // shown gives 1*31+1231 = 1262.
        return this.settingsItemList.hashCode() * 31 + (this.isLoadingShown ? 1231 : 1237);
    }

    /**
     * Delegates unchanged to copy with the same flag rules.
     */
    public static AttachmentSettingsViewState copy$default(AttachmentSettingsViewState _obj, List list1, boolean on, int flags) {
        return copy(_obj, list1, on, flags);
    }
}
