/*
 * Value object for a login action that carries the current name and password text and whether the
 * name field was the one edited. equals compares all three fields, and hashCode and toString are
 * built from the same three.
 */
package login;

import app.util.ArgumentAppender;
import hashing.HashCombiner;

public final class InputChangedAction extends LoginAction {

    public final boolean isNameChanged;

    public final String name;

    public final String password;

    public InputChangedAction(String name, String password, boolean isNameChanged) {

        this.isNameChanged = isNameChanged;
        this.name = name;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the type and all three fields must match, and
        // areEqual treats two null strings as equal.
        if (this != o) {
            if (o instanceof InputChangedAction) {
                InputChangedAction other = (InputChangedAction) o;
                boolean otherIsNameChanged = other.isNameChanged;
                if (this.isNameChanged == otherIsNameChanged && kotlin.jvm.internal.Intrinsics.areEqual(name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(password, other.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1231 for true or 1237 for false, the same values Boolean.hashCode
        // uses. That value times 31 is combined with name by HashCombiner, and password's hash is
        // added last, so password must be non-null here.
        int result = HashCombiner.combine((isNameChanged ? 1231 : 1237) * 31, name, 31);
        return password.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("InputChangedAction(isNameChanged=").append(isNameChanged).append(", name=").append(name)
                .append(", password="), password, ")");
    }
}
