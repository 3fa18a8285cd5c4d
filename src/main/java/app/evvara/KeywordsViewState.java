/*
 * Immutable state of the keywords screen: the built list items plus whether the loading indicator
 * shows, with value equality over both fields.
 */
package app.evvara;

import java.util.List;

import app.text.StringJoiner;
import ui.base.ViewState;

public final class KeywordsViewState implements ViewState {
    public final Object settingsItemList;
    public final boolean isLoadingShown;

    public KeywordsViewState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Copies the state with a new loading flag and the same item list reference; the view model
     * uses it to show loading while the remove-all update runs.
     */
    public static KeywordsViewState withLoading(KeywordsViewState keywordsViewState, boolean z) {
        Object items = keywordsViewState.settingsItemList;
        return new KeywordsViewState(z, (List<?>) items);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordsViewState)) {
            return false;
        }
        KeywordsViewState keywordsViewState = (KeywordsViewState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.settingsItemList, keywordsViewState.settingsItemList) && this.isLoadingShown == keywordsViewState.isLoadingShown;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the list hash using the usual multiplier of 31.
        return (this.settingsItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    public final String toString() {
        return StringJoiner.appendBoolean(")", new StringBuilder("SettingsNotificationRuleKeywordAttachmentViewState(settingsItemList=").append(this.settingsItemList).append(", isLoadingShown="), this.isLoadingShown);
    }
}
