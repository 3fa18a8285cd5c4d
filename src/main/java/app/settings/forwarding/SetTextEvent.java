/*
 * Event that makes the fragment overwrite the address field. The view model posts it in answer to
 * the clear action.
 */
package app.settings.forwarding;

import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends Event2 {
    public final String text;

    public SetTextEvent() {
        // Fixed to the empty string, so every instance compares equal, and applying one clears the
        // field.
        this.text = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetTextEvent)) {
            return false;
        }
        SetTextEvent other = (SetTextEvent) o;
        // Compares by value, though the text can only ever be the same fixed string.
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetTextEvent(text=");
        return c.StringAppender.append(sb, this.text, ")");
    }
}
