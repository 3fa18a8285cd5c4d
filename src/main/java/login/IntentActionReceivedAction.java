/*
 * Login action wrapping a NavigationAction received from an intent. Equality, hash and text form
 * all delegate to that one wrapped action, so two instances match exactly when their actions do.
 */
package login;

import app.filetype.NavigationAction;

public final class IntentActionReceivedAction extends LoginAction {

    public final NavigationAction intentAction;

    public IntentActionReceivedAction(NavigationAction intentAction) {

        this.intentAction = intentAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntentActionReceivedAction)) {
            return false;
        }
        IntentActionReceivedAction other = (IntentActionReceivedAction) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(intentAction, other.intentAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped action's own hash, so hashing requires a non-null intentAction.
        return intentAction.hashCode();
    }

    @Override
    public final String toString() {
        return "IntentActionReceivedAction(intentAction=" + intentAction + ")";
    }
}
