/*
 * Value object sent when either form field gains or loses focus. It carries a full snapshot of
 * both texts and both focus flags, so the receiver needs no earlier state.
 */
package settings.identities.add;

public final class InputFocusChangedAction extends ViewAction {
    public final String name;
    public final String email;
    public final boolean nameHasFocus;
    public final boolean emailHasFocus;

    public InputFocusChangedAction(String str, String str2, boolean z, boolean z2) {
        this.name = str;
        this.email = str2;
        this.nameHasFocus = z;
        this.emailHasFocus = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFocusChangedAction)) {
            return false;
        }
        InputFocusChangedAction inputFocusChangedAction = (InputFocusChangedAction) obj;
        // Equality checks every field, so two focus changes with identical snapshots compare equal
        // even when different fields caused them.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, inputFocusChangedAction.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, inputFocusChangedAction.email)) {
            return false;
        }
        if (this.nameHasFocus != inputFocusChangedAction.nameHasFocus) {
            return false;
        }
        return this.emailHasFocus == inputFocusChangedAction.emailHasFocus;
    }

    @Override
    public final int hashCode() {
        // name and email are dereferenced here, so both must be non-null. The focus listeners
        // substitute "" for missing text.
        int c = H0.StringHashCombiner.combine(this.name.hashCode() * 31, this.email, 31);
        int i = 1231;
        // Each boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses, and the running total is multiplied by 31 between steps.
        int i2 = (c + (this.nameHasFocus ? 1231 : 1237)) * 31;
        if (!this.emailHasFocus) {
            i = 1237;
        }
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InputFocusChangedAction(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", nameHasFocus=");
        sb.append(this.nameHasFocus);
        sb.append(", emailHasFocus=");
        return h.BooleanAppender.append(")", sb, this.emailHasFocus);
    }
}
