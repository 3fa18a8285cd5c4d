/*
 * Immutable state for the translation settings screen: the rows to show and whether the loading
 * indicator is visible. withLoading builds a new state with the same rows and a different flag,
 * and value equality lets identical states be recognised.
 */
package app.settings.translation;

import text.StringJoiner;


import ui.base.ViewState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationSettingsViewState implements ViewState {

    /**
     * Declared as Object, but the constructor only ever sets it from a List; renderState and
     * hashCode cast it back to List.
     */
    public final Object settingsItems;
    public final boolean isLoadingShown;

    public TranslationSettingsViewState(boolean isLoadingShown, List settingItemList) {
        this.settingsItems = settingItemList;
        this.isLoadingShown = isLoadingShown;
    }

    public static TranslationSettingsViewState withLoading(TranslationSettingsViewState viewState, boolean isLoadingShown) {
        return new TranslationSettingsViewState(isLoadingShown, (List) viewState.settingsItems);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TranslationSettingsViewState) {
                TranslationSettingsViewState state = (TranslationSettingsViewState) o;
                // Rows are compared with Intrinsics.areEqual, which accepts null, but hashCode
                // calls the list's hashCode directly and therefore needs a non-null list.
                return Intrinsics.areEqual(this.settingsItems, state.settingsItems) && this.isLoadingShown == state.isLoadingShown;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = ((List) settingsItems).hashCode() * 31;
        // 1231 and 1237 are what Boolean.hashCode returns for true and false. For example, an
        // empty list (hash 1) with loading shown gives 1*31 + 1231 = 1262.
        int loadingHash = isLoadingShown ? 1231 : 1237;
        return hash + loadingHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsTranslationViewState(settingsItemList=");
        builder.append(this.settingsItems);
        builder.append(", isLoadingShown=");
        return StringJoiner.join(")", builder, this.isLoadingShown);
    }
}
