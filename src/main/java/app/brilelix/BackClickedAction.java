/*
 * Action carrying the email text when the user presses back on the sender edit screen. Equality is
 * by value, so two actions with equal text compare equal.
 */
package app.brilelix;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickedAction extends SenderAction {
    public final String email;

    public BackClickedAction(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackClickedAction) {
                if (!Intrinsics.areEqual(this.email, ((BackClickedAction) obj).email)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on email, matching equals; the fragment's back handler passes an empty
        // string in place of null text.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackClickedAction(email=");
        return c.StringAppender.append(sb, this.email, ")");
    }
}
