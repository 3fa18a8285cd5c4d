/*
 * Immutable view state of the keyword edit screen with two flags, clear-icon visibility and the
 * loading indicator. The ViewModel uses copy to change one flag while keeping the other.
 */
package settings.keywordsubject;

import ui.base.ViewState;

public final class EditViewState implements ViewState {

    public final boolean isClearVisible;

    public final boolean isLoadingShown;

    public EditViewState(final boolean isClearVisible, final boolean isLoadingShown) {
        this.isClearVisible = isClearVisible;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Example: copy(s, false, true, 1) keeps s.isClearVisible because bit 1 is set, and takes true
     * for loading. Mask 2 instead keeps the loading flag and takes the given clear flag, and mask
     * 3 returns a copy equal to current.
     */
    public static EditViewState copy(
        final EditViewState current,
        final boolean isClearVisible,
        final boolean isLoadingShown,
        final int i
    ) {
        // A set bit in i keeps the current value instead of the given one.
        boolean clearVisible = (i & 1) != 0 ? current.isClearVisible : isClearVisible;
        boolean isLoading = (i & 2) != 0 ? current.isLoadingShown : isLoadingShown;

        return new EditViewState(clearVisible, isLoading);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof EditViewState)) return false;
        EditViewState editViewState = (EditViewState) object;
        if (isClearVisible != editViewState.isClearVisible) return false;
        if (isLoadingShown != editViewState.isLoadingShown) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = isClearVisible ? 1231 : 1237;
        result = 31 * result + (isLoadingShown ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "SettingsNotificationRuleKeywordSubjectEditViewState(isClearVisible=" + isClearVisible + ", isLoadingShown=" + isLoadingShown + ')';
    }
}
