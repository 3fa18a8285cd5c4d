/*
 * Snapshot of the rows for the screen, built by the presenter's rebuildItems and submitted to the
 * list adapter by the fragment's renderState.
 */
package vg;

import ui.base.ViewState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFilterSubjectViewState implements ViewState {
    public final List settingsItemList;

    public SettingsFilterSubjectViewState(List settingsItemList) {
        this.settingsItemList = settingsItemList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsFilterSubjectViewState) {
                SettingsFilterSubjectViewState other = (SettingsFilterSubjectViewState) obj;
                boolean areEqual = Intrinsics.areEqual(this.settingsItemList, other.settingsItemList);
                if (!areEqual) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the list alone and requires it to be non-null, matching equals,
        // which compares only the list.
        return this.settingsItemList.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsFilterSubjectViewState(settingsItemList=" + this.settingsItemList + ")";
    }
}
