/*
 * Immutable UI state for the keyword subject add dialog: clear button visibility, an optional
 * error string resource, create button enablement and a loading flag, with value equality and
 * hashing.
 */
package app.settings.notificationrule;

import ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordSubjectAddViewState implements ViewState {

    /**
     * Null means no error; the fragment then hides the error text and removes the error tint.
     */
    public final Integer errorTextResourceId;
    public final boolean isClearVisible;
    public final boolean isCreateButtonEnabled;
    public final boolean isLoadingShown;

    public KeywordSubjectAddViewState(boolean isClearVisible, Integer errorTextResourceId, boolean isCreateButtonEnabled, boolean isLoadingShown) {
        this.isClearVisible = isClearVisible;
        this.errorTextResourceId = errorTextResourceId;
        this.isCreateButtonEnabled = isCreateButtonEnabled;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Returns a copy in which each set mask bit keeps the source field and ignores the argument: 1
     * isClearVisible, 2 errorTextResourceId, 4 isCreateButtonEnabled, 8 isLoadingShown. For
     * example, mask 7 with isLoadingShown true changes only the loading flag.
     */
    public static KeywordSubjectAddViewState copy$default(KeywordSubjectAddViewState keywordSubjectAddViewState, boolean isClearVisible, Integer errorTextResourceId, boolean isCreateButtonEnabled, boolean isLoadingShown, int mask) {
        if ((mask & 1) != 0) {
            isClearVisible = keywordSubjectAddViewState.isClearVisible;
        }
        if ((mask & 2) != 0) {
            errorTextResourceId = keywordSubjectAddViewState.errorTextResourceId;
        }
        if ((mask & 4) != 0) {
            isCreateButtonEnabled = keywordSubjectAddViewState.isCreateButtonEnabled;
        }
        if ((mask & 8) != 0) {
            isLoadingShown = keywordSubjectAddViewState.isLoadingShown;
        }
        // Throws NullPointerException for a null source, even when no mask bit reads from it.
        keywordSubjectAddViewState.getClass();
        return new KeywordSubjectAddViewState(isClearVisible, errorTextResourceId, isCreateButtonEnabled, isLoadingShown);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordSubjectAddViewState)) {
            return false;
        }
        KeywordSubjectAddViewState keywordSubjectAddViewState = (KeywordSubjectAddViewState) obj;
        if (this.isClearVisible != keywordSubjectAddViewState.isClearVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorTextResourceId, keywordSubjectAddViewState.errorTextResourceId)) {
            return false;
        }
        if (this.isCreateButtonEnabled != keywordSubjectAddViewState.isCreateButtonEnabled) {
            return false;
        }
        return this.isLoadingShown == keywordSubjectAddViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // A null error id hashes as 0, the same as Integer 0, and equals compares it with
        // areEqual, so both paths handle null.
        int hashCode = Boolean.hashCode(this.isClearVisible) * 31;
        Integer num = this.errorTextResourceId;
        if (num == null) {
            num = 0;
        }
        return ((hashCode + num.hashCode()) * 31 + Boolean.hashCode(this.isCreateButtonEnabled)) * 31 + Boolean.hashCode(this.isLoadingShown);
    }

    @Override
    public final String toString() {
        return "SettingsNotificationRuleKeywordSubjectAddViewState(isClearVisible=" + this.isClearVisible + ", errorTextResourceId=" + this.errorTextResourceId + ", isCreateButtonEnabled=" + this.isCreateButtonEnabled + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
