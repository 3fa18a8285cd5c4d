/*
 * An immutable screen state holding two flags, for the no-internet notice and the loading
 * indicator, compared by value. The chip factories create its idle (false, false) and loading
 * (false, true) forms.
 */
package app.webpage;

import ui.base.ViewState;

public final class SettingsSecurityWebViewViewState
    implements ViewState {

    public final boolean isNoInternetShown;
    public final boolean isLoadingShown;

    public SettingsSecurityWebViewViewState(final boolean isNoInternetShown,
                                            final boolean isLoadingShown) {
        this.isNoInternetShown = isNoInternetShown;
        this.isLoadingShown = isLoadingShown;
    }

    @Override
    public boolean equals(final Object other) {
        return this == other || other instanceof SettingsSecurityWebViewViewState
            && ((SettingsSecurityWebViewViewState) other).isNoInternetShown == this.isNoInternetShown
            && ((SettingsSecurityWebViewViewState) other).isLoadingShown == this.isLoadingShown;
    }

    @Override
    public int hashCode() {
        // Uses the Boolean hash values 1231 for true and 1237 for false. (false, true) gives
        // 1237*31+1231 = 39578, while (true, false) gives 39398, so swapping the flags changes the
        // hash.
        return (this.isNoInternetShown ? 1231 : 1237) * 31 + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SettingsSecurityWebViewViewState("
            + "isNoInternetShown=" + this.isNoInternetShown + ", "
            + "isLoadingShown=" + this.isLoadingShown
            + ")";
    }
}
