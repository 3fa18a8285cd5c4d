/*
 * Value object for a create request, holding the name and email strings. Equality is field by
 * field, so two clicks with the same text compare equal.
 */
package settings.identities.add;

public final class CreateClickedAction extends ViewAction {
    public final String name;
    public final String email;

    public CreateClickedAction(String str, String str2) {
        this.name = str;
        this.email = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateClickedAction)) {
            return false;
        }
        CreateClickedAction createClickedAction = (CreateClickedAction) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, createClickedAction.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, createClickedAction.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name's hash plus the email's hash, and both fields must be
        // non-null. For example, name "" and email "" give 0.
        return this.email.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateClickedAction(name=");
        sb.append(this.name);
        sb.append(", email=");
        return c.StringAppender.append(sb, this.email, ")");
    }
}
