/*
 * Carries the field's full text after each edit from the fragment to the view model.
 */
package app.settings.forwarding;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction extends Action {
    /**
     * The fragment never passes null, substituting "" for a null Editable. The text stays
     * untrimmed so the view model can test both the raw and the trimmed length.
     */
    public final String text;

    public TextChangedAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextChangedAction)) {
            return false;
        }
        TextChangedAction other = (TextChangedAction) o;
        // Equality depends on the text alone, compared by value.
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChangedAction(text=");
        return c.StringAppender.append(sb, this.text, ")");
    }
}
