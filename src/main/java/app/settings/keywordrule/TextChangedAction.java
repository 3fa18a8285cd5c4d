/*
 * Action carrying the input's full text after each edit. Equality and hashing use the text alone,
 * and hashCode needs a non-null text, which the fragment's watcher provides by mapping null to an
 * empty string.
 */
package app.settings.keywordrule;

import app.util.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction extends Action {
    public final String text;

    public TextChangedAction(String str) {
        this.text = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextChangedAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((TextChangedAction) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("TextChangedAction(text="), this.text, ")");
    }
}
