/*
 * Login event carrying a single login string; equality, hash and text form are all derived from
 * it.
 */
package login;

import app.util.ArgumentAppender;

public final class SetLoginEvent extends LoginEvent {

    public final String login;

    public SetLoginEvent(String login) {

        this.login = login;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetLoginEvent)) {
            return false;
        }
        SetLoginEvent other = (SetLoginEvent) o;
        // areEqual compares the strings by value and treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(login, other.login)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, so the event must be built with a non-null login.
        return login.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("SetLoginEvent(login="), login, ")");
    }
}
