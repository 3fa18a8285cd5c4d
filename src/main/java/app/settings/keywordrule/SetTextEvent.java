/*
 * Event telling the fragment to replace the input text. The only constructor sets the text to an
 * empty string, so all instances are equal and every SetTextEvent clears the field.
 */
package app.settings.keywordrule;

import app.util.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends Event2 {
    public final String text;

    public SetTextEvent() {
        this.text = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTextEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((SetTextEvent) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("SetTextEvent(text="), this.text, ")");
    }
}
