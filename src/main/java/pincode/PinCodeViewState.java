/*
 * An immutable state value for the pin code screen with field-by-field equality, so states with
 * equal fields compare equal and hash alike. copy builds a new state from an existing one,
 * choosing for each field between the source and the argument by a bit mask. It always carries
 * showBiometricButton over from the source. The five-argument constructor sets showBiometricButton
 * to false, so states derived from such a state through copy keep it false.
 */
package pincode;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewState;

/**
 * State of the pin code screen: the error under the dots (null for none), the hint above them,
 * how many digits are typed, and which keyboard keys and loading are shown.
 */
public final class PinCodeViewState implements ViewState {

    public final FormattedText error;
    public final FormattedText hint;
    public final int pinSize;
    public final boolean showBiometricButton;
    public final boolean showBackspaceButton;
    public final boolean showLoading;

    public PinCodeViewState(FormattedText error, FormattedText hint, int pinSize, boolean showBiometricButton,
            boolean showBackspaceButton, boolean showLoading) {
        this.error = error;
        this.hint = hint;
        this.pinSize = pinSize;
        this.showBiometricButton = showBiometricButton;
        this.showBackspaceButton = showBackspaceButton;
        this.showLoading = showLoading;
    }

    public PinCodeViewState(FormattedText error, FormattedText hint, int pinSize, boolean showBackspaceButton,
            boolean showLoading) {
        this(error, hint, pinSize, false, showBackspaceButton, showLoading);
    }

    /**
     * Each set bit in flags keeps that field from the source and ignores the argument: 1 error,
     * 2 hint, 4 pinSize, 16 backspace, 32 loading; showBiometricButton (8) is always kept. For
     * example, flags 31 applies only showLoading.
     */
    public static PinCodeViewState copy(PinCodeViewState state, FormattedText error, FormattedText hint, int pinSize,
            boolean showBackspaceButton, boolean showLoading, int flags) {
        // A set bit keeps the source value and a clear bit takes the argument. For example, flags
        // 0 takes every argument, and flags 2 keeps only the hint. Bit 8 is never tested, because
        // showBiometricButton has no argument.
        if ((flags & 1) != 0) {
            error = state.error;
        }
        if ((flags & 2) != 0) {
            hint = state.hint;
        }
        if ((flags & 4) != 0) {
            pinSize = state.pinSize;
        }
        if ((flags & 16) != 0) {
            showBackspaceButton = state.showBackspaceButton;
        }
        if ((flags & 32) != 0) {
            showLoading = state.showLoading;
        }
        return new PinCodeViewState(error, hint, pinSize, state.showBiometricButton, showBackspaceButton, showLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinCodeViewState)) {
            return false;
        }
        PinCodeViewState state = (PinCodeViewState) other;
        // error and hint are compared null-safely, so two null errors count as equal.
        return Intrinsics.areEqual(this.error, state.error) && Intrinsics.areEqual(this.hint, state.hint)
                && this.pinSize == state.pinSize && this.showBiometricButton == state.showBiometricButton
                && this.showBackspaceButton == state.showBackspaceButton && this.showLoading == state.showLoading;
    }

    @Override
    public final int hashCode() {
        // Each field is combined with a multiplier of 31. A null text counts as 0, and true and
        // false count as 1231 and 1237, as in Boolean.hashCode, so equal states always produce
        // equal hashes.
        int result = this.error == null ? 0 : this.error.hashCode();
        result = (result * 31 + (this.hint == null ? 0 : this.hint.hashCode())) * 31 + this.pinSize;
        result = result * 31 + (this.showBiometricButton ? 1231 : 1237);
        result = result * 31 + (this.showBackspaceButton ? 1231 : 1237);
        return result * 31 + (this.showLoading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PinCodeViewState(error=" + this.error + ", hint=" + this.hint + ", pinSize=" + this.pinSize
                + ", showBiometricButton=" + this.showBiometricButton + ", showBackspaceButton="
                + this.showBackspaceButton + ", showLoading=" + this.showLoading + ")";
    }
}
