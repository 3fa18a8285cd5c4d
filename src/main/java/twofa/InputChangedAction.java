/*
 * Action that the fragment's text watcher sends after every edit, holding the field's whole
 * current text; equals and hashCode look only at that text.
 */
package twofa;

public final class InputChangedAction extends TwoFaAction {
    public final String code;

    public InputChangedAction(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputChangedAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, ((InputChangedAction) obj).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts null through areEqual, but this line dereferences code; the watcher
        // passes an empty string in place of null text.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("InputChangedAction(code="), this.code, ")");
    }
}
