/*
 * Identities state action carrying the edited name text, with equality, hash and text form based
 * on that text alone.
 */
package app.dialog.event;

import kotlin.jvm.internal.Intrinsics;
import app.strings.ArgumentAppender;

public final class NameChangedAction extends IdentitiesState {
    public final String text;

    public NameChangedAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameChangedAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((NameChangedAction) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences text, so it must not be null; NameTextChangeHandler maps a null text to an
        // empty string before building this action.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NameChangedAction(text=");
        return ArgumentAppender.append(sb, this.text, ")");
    }
}
