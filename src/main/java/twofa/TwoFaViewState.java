/*
 * Immutable state that the fragment draws on each render: the text used as the action-bar title,
 * an optional error text, and flags for the cancel button, the enter button and the loading view.
 * copy derives a changed state using a bit mask, and equals and hashCode cover all five fields.
 */
package twofa;

import app.format2.FormattedText;
import ui.base.ViewState;

public final class TwoFaViewState implements ViewState {
    public final FormattedText.PlainText email;
    public final FormattedText errorText;
    public final boolean isCancelButtonShown;
    public final boolean isEnterButtonEnabled;
    public final boolean isLoadingShown;

    public TwoFaViewState(FormattedText.PlainText email, FormattedText formattedText, boolean isCancelButtonShown, boolean isEnterButtonEnabled, boolean isLoadingShown) {
        this.email = email;
        this.errorText = formattedText;
        this.isCancelButtonShown = isCancelButtonShown;
        this.isEnterButtonEnabled = isEnterButtonEnabled;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Set mask bits keep the old value: 2 keeps errorText, 4 the cancel flag, 8 the enter flag and
     * 16 the loading flag; a clear bit takes the argument instead, and email is always kept.
     * Example: mask 28 (4+8+16) with a null resourceIdText keeps all three flags and drops the
     * error text.
     */
    public static TwoFaViewState copy(TwoFaViewState twoFaViewState, FormattedText.ResourceIdText resourceIdText, boolean cancelButtonShown, boolean enterButtonEnabled, boolean loadingShown, int mask) {
        FormattedText.PlainText email = twoFaViewState.email;
        // A new error can come in only as a ResourceIdText or as null, while a kept error may be
        // any FormattedText.
        FormattedText formattedText = (mask & 2) != 0 ? twoFaViewState.errorText : resourceIdText;
        if ((mask & 4) != 0) {
            cancelButtonShown = twoFaViewState.isCancelButtonShown;
        }
        boolean newCancelButtonShown = cancelButtonShown;
        if ((mask & 8) != 0) {
            enterButtonEnabled = twoFaViewState.isEnterButtonEnabled;
        }
        boolean newEnterButtonEnabled = enterButtonEnabled;
        if ((mask & 16) != 0) {
            loadingShown = twoFaViewState.isLoadingShown;
        }
        twoFaViewState.getClass();
        return new TwoFaViewState(email, formattedText, newCancelButtonShown, newEnterButtonEnabled, loadingShown);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal; otherwise the other object must be a TwoFaViewState whose
        // every field matches, with errorText compared null-safely through areEqual.
        if (this != obj) {
            if (obj instanceof TwoFaViewState) {
                TwoFaViewState twoFaViewState = (TwoFaViewState) obj;
                FormattedText.PlainText email = twoFaViewState.email;
                if (this.email.equals(email)) {
                    FormattedText formattedText = twoFaViewState.errorText;
                    FormattedText formattedText2 = this.errorText;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(formattedText2, formattedText) && this.isCancelButtonShown == twoFaViewState.isCancelButtonShown && this.isEnterButtonEnabled == twoFaViewState.isEnterButtonEnabled && this.isLoadingShown == twoFaViewState.isLoadingShown) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31, starting from the email's text and
        // counting a null errorText as 0.
        int hashCode = this.email.text.hashCode() * 31;
        FormattedText formattedText = this.errorText;
        return (((hashCode + (formattedText == null ? 0 : formattedText.hashCode())) * 31 + Boolean.hashCode(this.isCancelButtonShown)) * 31 + Boolean.hashCode(this.isEnterButtonEnabled)) * 31 + Boolean.hashCode(this.isLoadingShown);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFaViewState(email=");
        sb.append(this.email);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(", isCancelButtonShown=");
        sb.append(this.isCancelButtonShown);
        sb.append(", isEnterButtonEnabled=");
        sb.append(this.isEnterButtonEnabled);
        sb.append(", isLoadingShown=");
        return h.BooleanAppender.append(")", sb, this.isLoadingShown);
    }

    /**
     * Forwards to copy with the same mask, so both give the same result.
     */
    public static TwoFaViewState copy$default(TwoFaViewState twoFaViewState, FormattedText.ResourceIdText resourceIdText, boolean cancelButtonShown, boolean enterButtonEnabled, boolean loadingShown, int mask) {
        return copy(twoFaViewState, resourceIdText, cancelButtonShown, enterButtonEnabled, loadingShown, mask);
    }
}
