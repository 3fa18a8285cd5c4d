/*
 * Action carrying the code typed when the enter button is tapped; equals and hashCode look only at
 * that code, so two taps with the same text compare equal.
 */
package twofa;

public final class EnterButtonClickedAction extends TwoFaAction {
    public final String code;

    public EnterButtonClickedAction(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterButtonClickedAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, ((EnterButtonClickedAction) obj).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls code.hashCode(), so code must not be null; the enter listener maps null text
        // to an empty string.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("EnterButtonClickedAction(code="), this.code, ")");
    }
}
