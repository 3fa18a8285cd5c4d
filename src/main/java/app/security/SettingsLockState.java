/*
 * Immutable screen state: the settings rows and whether the loading view shows. The view model
 * swaps in whole new instances, mostly through withLoading, so LiveData observers always see a new
 * value.
 */
package app.security;

import java.util.List;

import strings.StringJoiner;

import ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLockState implements ViewState {
    /**
     * Typed Object but only ever set from the constructor's List; readers cast it back.
     */
    public final Object settingsList;
    public final boolean isLoadingShown;

    public SettingsLockState(boolean isLoadingShown, List settingsList) {
        this.settingsList = settingsList;
        this.isLoadingShown = isLoadingShown;
    }

    // Copy of the given state with the loading flag replaced.
    public static SettingsLockState withLoading(SettingsLockState state, boolean isLoadingShown) {
        Object settingsList = state.settingsList;
        // Reuses the same list instance, so only the flag differs from the input state.
        return new SettingsLockState(isLoadingShown, (List) settingsList);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsLockState)) {
            return false;
        }
        SettingsLockState settingsLockState = (SettingsLockState) obj;
        return Intrinsics.areEqual(this.settingsList, settingsLockState.settingsList) && this.isLoadingShown == settingsLockState.isLoadingShown;
    }

    public int hashCode() {
        // With a list hash of 10 and the flag false this gives 10 * 31 + 1237 = 1547.
        return Boolean.hashCode(this.isLoadingShown) + (this.settingsList.hashCode() * 31);
    }

    public String toString() {
        return StringJoiner.finish(")", new StringBuilder("SettingsLockState(settingsList=").append(this.settingsList).append(", isLoadingShown="),
                this.isLoadingShown);
    }
}
