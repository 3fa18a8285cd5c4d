/*
 * Four-value state for the keyword add dialog: whether the clear button shows, an optional error
 * string resource, whether create is enabled and whether loading shows. copy rebuilds a state,
 * with a mask choosing which fields come from an existing one. equals and hashCode cover all four
 * fields.
 */
package app.settings.keywordrule;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

public final class KeywordAddViewState implements ViewState {
    public final boolean isClearVisible;
    public final Integer errorTextResourceId;
    public final boolean isCreateButtonEnabled;
    public final boolean isLoadingShown;

    public KeywordAddViewState(boolean isClearVisible, Integer errorTextResourceId, boolean isCreateButtonEnabled, boolean isLoadingShown) {
        this.isClearVisible = isClearVisible;
        this.errorTextResourceId = errorTextResourceId;
        this.isCreateButtonEnabled = isCreateButtonEnabled;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Bits 1, 2, 4 and 8 keep isClearVisible, errorTextResourceId, isCreateButtonEnabled and
     * isLoadingShown from the given state. Mask 7 keeps the first three and applies only z4, as
     * the view model does when create is tapped. Mask 8 keeps only the loading flag.
     */
    public static KeywordAddViewState copy(KeywordAddViewState keywordAddViewState, boolean z2, Integer num, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            z2 = keywordAddViewState.isClearVisible;
        }
        if ((i & 2) != 0) {
            num = keywordAddViewState.errorTextResourceId;
        }
        if ((i & 4) != 0) {
            z3 = keywordAddViewState.isCreateButtonEnabled;
        }
        if ((i & 8) != 0) {
            z4 = keywordAddViewState.isLoadingShown;
        }
        return new KeywordAddViewState(z2, num, z3, z4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordAddViewState)) {
            return false;
        }
        KeywordAddViewState commentAddViewState = (KeywordAddViewState) obj;
        // Fails fast on isClearVisible, then compares the nullable error id null-tolerantly before
        // checking the two remaining flags.
        if (this.isClearVisible != commentAddViewState.isClearVisible) {
            return false;
        }
        
        if (Intrinsics.areEqual(this.errorTextResourceId, commentAddViewState.errorTextResourceId)) {
            
            if (this.isCreateButtonEnabled != commentAddViewState.isCreateButtonEnabled) {
                return false;
            }
            if (this.isLoadingShown != commentAddViewState.isLoadingShown) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order: booleans add 1231 or 1237, and a null error id
        // adds 0.
        int hashCode = (this.isClearVisible ? 1231 : 1237) * 31;
        Integer num = this.errorTextResourceId;
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31 + (this.isCreateButtonEnabled ? 1231 : 1237)) * 31
                + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("SettingsNotificationRuleKeywordAttachmentAddViewState(isClearVisible=");
        o.append(this.isClearVisible);
        o.append(", errorTextResourceId=");
        o.append(this.errorTextResourceId);
        o.append(", isCreateButtonEnabled=");
        o.append(this.isCreateButtonEnabled);
        o.append(", isLoadingShown=");
        o.append(this.isLoadingShown);
        o.append(')');
        return o.toString();
    }
}
