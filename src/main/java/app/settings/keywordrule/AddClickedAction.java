/*
 * Action carrying the raw text present when create was tapped. Equality and hashing use the text
 * alone, and hashCode needs the text to be non-null, which AddClickListener ensures by sending an
 * empty string in place of null.
 */
package app.settings.keywordrule;

import app.util.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class AddClickedAction extends Action {
    public final String text;

    public AddClickedAction(String str) {
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddClickedAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((AddClickedAction) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("AddClickedAction(text="), this.text, ")");
    }
}
