/*
 * Value object sent on every edit of either field. It carries the full text of both fields and
 * both focus flags, so the receiver can rebuild the form state from this one action.
 */
package settings.identities.add;

public final class TextChangedAction extends ViewAction {
    public final String name;
    public final String email;
    public final boolean nameHasFocus;
    public final boolean emailHasFocus;

    public TextChangedAction(String str, String str2, boolean z, boolean z2) {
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
        if (!(obj instanceof TextChangedAction)) {
            return false;
        }
        TextChangedAction textChangedAction = (TextChangedAction) obj;
        // All four fields take part in equality, so the same text with different focus gives
        // unequal actions.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, textChangedAction.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, textChangedAction.email)) {
            return false;
        }
        if (this.nameHasFocus != textChangedAction.nameHasFocus) {
            return false;
        }
        return this.emailHasFocus == textChangedAction.emailHasFocus;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so they must be non-null. The fragment's TextWatchers
        // pass "" for missing text.
        int c = H0.StringHashCombiner.combine(this.name.hashCode() * 31, this.email, 31);
        int i = 1231;
        // Each focus flag adds 1231 when true and 1237 when false, as Boolean.hashCode does, after
        // the total is multiplied by 31.
        int i2 = (c + (this.nameHasFocus ? 1231 : 1237)) * 31;
        if (!this.emailHasFocus) {
            i = 1237;
        }
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChangedAction(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", nameHasFocus=");
        sb.append(this.nameHasFocus);
        sb.append(", emailHasFocus=");
        return h.BooleanAppender.append(")", sb, this.emailHasFocus);
    }
}
