/*
 * One-off event telling the fragment to replace the field's text and move the cursor to its end.
 * It is sent with the stored keyword on first creation and with empty text on clear.
 */
package settings.keywordsubject;

import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent extends KeywordEvent {

    public final String text;

    public SetTextEvent(final String text) {
        this.text = text;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SetTextEvent)) return false;
        SetTextEvent that = (SetTextEvent) other;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires non-null text; only equals tolerates null.
        return text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetTextEvent(text=" + text);
        sb.append(")");
        return sb.toString();
    }
}
