/*
 * Immutable snapshot of what the screen shows: navigation icon, title, and three visibility flags
 * for the placeholder, the retry button and the loading indicator. Value equality lets observers
 * compare two states, and copyWithLoading changes the loading flag alone.
 */
package account.webview;

import app.format2.FormattedText;
import app.format2.ItemIcon;
import hashing.HashCombiner;
import ui.base.ViewState;

public final class AccountWebViewViewState implements ViewState {
    public final boolean isLoadingShown;
    public final boolean isNoInternetShown;
    public final boolean isPlaceholderShown;
    public final ItemIcon.ResourceIcon navigationIcon;
    public final FormattedText.PlainText titleText;

    /**
     * After the title, the arguments are, in order, the placeholder, no-internet and loading
     * flags; swapping two of them swaps what is shown.
     */
    public AccountWebViewViewState(ItemIcon.ResourceIcon resourceIcon, FormattedText.PlainText plainText, boolean z, boolean z2, boolean z3) {
        this.navigationIcon = resourceIcon;
        this.titleText = plainText;
        this.isPlaceholderShown = z;
        this.isNoInternetShown = z2;
        this.isLoadingShown = z3;
    }

    /**
     * Keeps every field except the loading flag; LightThemeMapper uses it to turn loading off once
     * the theme lookup finishes.
     */
    public static AccountWebViewViewState copyWithLoading(AccountWebViewViewState accountWebViewViewState, boolean isLoadingShown) {
        ItemIcon.ResourceIcon resourceIcon = accountWebViewViewState.navigationIcon;
        FormattedText.PlainText plainText = accountWebViewViewState.titleText;
        boolean z = accountWebViewViewState.isPlaceholderShown;
        boolean z2 = accountWebViewViewState.isNoInternetShown;
        return new AccountWebViewViewState(resourceIcon, plainText, z, z2, isLoadingShown);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountWebViewViewState)) {
            return false;
        }
        AccountWebViewViewState accountWebViewViewState = (AccountWebViewViewState) obj;
        return this.navigationIcon.equals(accountWebViewViewState.navigationIcon) && this.titleText.equals(accountWebViewViewState.titleText) && this.isPlaceholderShown == accountWebViewViewState.isPlaceholderShown && this.isNoInternetShown == accountWebViewViewState.isNoInternetShown && this.isLoadingShown == accountWebViewViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // Hash in data-class style. The icon hash times 31 is combined with the title text, then
        // each flag is folded in as 1231 for true or 1237 for false, the values Boolean.hashCode
        // uses, with a 31 multiplier between steps. Example: with loading false, the final step
        // adds 1237.
        return ((HashCombiner.combine(this.navigationIcon.hashCode() * 31, this.titleText.text, 31) + (this.isPlaceholderShown ? 1231 : 1237)) * 31 + (this.isNoInternetShown ? 1231 : 1237)) * 31 + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AccountWebViewViewState(navigationIcon=" + this.navigationIcon + ", titleText=" + this.titleText + ", isPlaceholderShown=" + this.isPlaceholderShown + ", isNoInternetShown=" + this.isNoInternetShown + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
