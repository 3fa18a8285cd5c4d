/*
 * Immutable snapshot rendered by the picker fragment: the sorted language items and whether the
 * loading view is visible. Equality covers both fields.
 */
package app.translation.picker;

import java.util.List;

import app.translation2.TranslationLanguageItem;
import ui.base.ViewState;

public final class TranslationLanguagePickerViewState implements ViewState {
    public final List<TranslationLanguageItem> itemList;

    public final boolean isLoadingShown;

    public TranslationLanguagePickerViewState(boolean isLoadingShown, List itemList) {
        this.itemList = itemList;
        this.isLoadingShown = isLoadingShown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationLanguagePickerViewState)) {
            return false;
        }
        TranslationLanguagePickerViewState that = (TranslationLanguagePickerViewState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemList, that.itemList)) {
            return false;
        }
        return this.isLoadingShown == that.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (this.itemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsTranslationLanguagePickerViewState(itemList=" + this.itemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
