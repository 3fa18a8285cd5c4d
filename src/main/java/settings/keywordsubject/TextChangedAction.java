/*
 * Action sent after every change to the keyword field, carrying its full, non-null text; the
 * ViewModel makes the clear icon visible when that text is non-empty.
 */
package settings.keywordsubject;

import kotlin.jvm.internal.Intrinsics;

/** When user changes keyword value. */
public final class TextChangedAction extends KeywordAction {
    
    public final String text;
    
    public TextChangedAction(final String text) {
        this.text = text;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TextChangedAction)) return false;
        TextChangedAction that = (TextChangedAction) other;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Throws on null text; the fragment's watcher replaces null with an empty string.
        return text.hashCode();
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextChangedAction(text=" + text);
        sb.append(")");
        return sb.toString();
    }
}
