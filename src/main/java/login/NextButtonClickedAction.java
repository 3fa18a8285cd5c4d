/*
 * Value object for the login action sent when the next button is pressed, carrying the entered
 * name and password.
 */
package login;

import app.util.ArgumentAppender;

public final class NextButtonClickedAction extends LoginAction {

    public final String name;

    public final String password;

    public NextButtonClickedAction(String name, String password) {

        this.name = name;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextButtonClickedAction)) {
            return false;
        }
        NextButtonClickedAction other = (NextButtonClickedAction) o;
        String otherName = other.name;
        // Identity short-circuits to true. Otherwise name and then password must both match, and
        // areEqual lets two nulls count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and the password's hash is added. For example, name
        // "a" (hash 97) and password "b" (hash 98) give 97*31+98 = 3105. Both fields must be
        // non-null.
        int result = name.hashCode() * 31;
        return password.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("NextButtonClickedAction(name=").append(name).append(", password="), password, ")");
    }
}
