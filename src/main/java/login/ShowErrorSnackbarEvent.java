/*
 * Login event wrapping a resource-id text for an error snackbar; equality is decided by the
 * wrapped text alone.
 */
package login;

import app.format2.FormattedText;

public final class ShowErrorSnackbarEvent extends LoginEvent {

    public final FormattedText.ResourceIdText text;

    public ShowErrorSnackbarEvent(FormattedText.ResourceIdText text) {

        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowErrorSnackbarEvent) {
                ShowErrorSnackbarEvent other = (ShowErrorSnackbarEvent) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is only the text's resId. This stays consistent with equals as long as equal
        // ResourceIdText values always share a resId.
        return text.resId;
    }

    @Override
    public final String toString() {
        return "ShowErrorSnackbarEvent(text=" + text + ")";
    }
}
