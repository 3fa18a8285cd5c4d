/*
 * Immutable render state for the login screen: a domain, a back-availability flag, an optional
 * error text and four flags for the password toggle, password visibility, the next button and the
 * loader. copy builds a changed state from an existing one, with a bit mask choosing which fields
 * keep their current values. equals and hashCode cover all seven fields, so two states with the
 * same values compare equal.
 */
package login;

import app.format2.FormattedText;
import ui.base.ViewState;

/**
 * Represents the UI state of the Login screen.
 */
public final class LoginViewState implements ViewState {
    public final String domain;
    public final boolean isBackAvailable;
    public final FormattedText errorText;
    public final boolean isPasswordVisibilityButtonEnabled;
    public final boolean isPasswordShown;
    public final boolean isNextButtonEnabled;
    public final boolean isLoadingShown;

    public LoginViewState(String domain, boolean isBackAvailable, FormattedText errorText,
            boolean isPasswordVisibilityButtonEnabled, boolean isPasswordShown, boolean isNextButtonEnabled,
            boolean isLoadingShown) {
        this.domain = domain;
        this.isBackAvailable = isBackAvailable;
        this.errorText = errorText;
        this.isPasswordVisibilityButtonEnabled = isPasswordVisibilityButtonEnabled;
        this.isPasswordShown = isPasswordShown;
        this.isNextButtonEnabled = isNextButtonEnabled;
        this.isLoadingShown = isLoadingShown;
    }

    // Each set bit in mask (4 to 0x40) keeps the current value of the matching field.
    public static LoginViewState copy(LoginViewState state, FormattedText errorText,
            boolean isPasswordVisibilityButtonEnabled, boolean isPasswordShown, boolean isNextButtonEnabled,
            boolean isLoadingShown, int mask) {
        String domain = state.domain;
        boolean isBackAvailable = state.isBackAvailable;
        // domain and isBackAvailable are always carried over, so mask bits 1 and 2 have no effect.
        // For example, mask 0x3C keeps errorText and three flags and takes only the new
        // isLoadingShown; mask 0x7C returns a state equal to the input.
        FormattedText newErrorText = (mask & 4) != 0 ? state.errorText : errorText;
        boolean newPasswordVisibilityButtonEnabled = (mask & 8) != 0 ? state.isPasswordVisibilityButtonEnabled
                : isPasswordVisibilityButtonEnabled;
        boolean newPasswordShown = (mask & 0x10) != 0 ? state.isPasswordShown : isPasswordShown;
        boolean newNextButtonEnabled = (mask & 0x20) != 0 ? state.isNextButtonEnabled : isNextButtonEnabled;
        boolean newLoadingShown = (mask & 0x40) != 0 ? state.isLoadingShown : isLoadingShown;
        return new LoginViewState(domain, isBackAvailable, newErrorText, newPasswordVisibilityButtonEnabled,
                newPasswordShown, newNextButtonEnabled, newLoadingShown);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginViewState)) {
            return false;
        }
        LoginViewState other = (LoginViewState) o;
        String domain = other.domain;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.domain, domain)) {
            return false;
        }
        if (isBackAvailable != other.isBackAvailable) {
            return false;
        }
        // errorText may be null; areEqual treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(errorText, other.errorText)) {
            return false;
        }
        if (isPasswordVisibilityButtonEnabled != other.isPasswordVisibilityButtonEnabled) {
            return false;
        }
        if (isPasswordShown != other.isPasswordShown) {
            return false;
        }
        if (isNextButtonEnabled != other.isNextButtonEnabled) {
            return false;
        }
        return isLoadingShown == other.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // domain must not be null here. Each flag adds 1231 or 1237, and the running total is
        // multiplied by 31 before each next field.
        int result = (domain.hashCode() * 31 + (isBackAvailable ? 1231 : 1237)) * 31;
        FormattedText errorText = this.errorText;
        // A null errorText adds 0, so states that differ only in which null error they hold hash
        // alike.
        return ((((result + (errorText == null ? 0 : errorText.hashCode())) * 31
                + (isPasswordVisibilityButtonEnabled ? 1231 : 1237)) * 31 + (isPasswordShown ? 1231 : 1237)) * 31
                + (isNextButtonEnabled ? 1231 : 1237)) * 31 + (isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return h.BooleanAppender.append(")",
                new StringBuilder("LoginViewState(domain=").append(domain).append(", isBackAvailable=")
                .append(isBackAvailable).append(", errorText=").append(errorText)
                .append(", isPasswordVisibilityButtonEnabled=").append(isPasswordVisibilityButtonEnabled)
                .append(", isPasswordShown=").append(isPasswordShown).append(", isNextButtonEnabled=")
                .append(isNextButtonEnabled).append(", isLoadingShown="), isLoadingShown);
    }
}
