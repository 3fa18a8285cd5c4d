/*
 * Event asking the sender edit screen to replace the email input with the given text, with
 * equality by value on that text.
 */
package app.brilelix;

import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends SenderEvent {
    public final String email;

    public SetTextEvent(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetTextEvent) {
                if (!Intrinsics.areEqual(this.email, ((SetTextEvent) obj).email)) {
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
        // Depends only on email, so equal events hash alike, matching equals.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetTextEvent(email=");
        return c.StringAppender.append(sb, this.email, ")");
    }
}
