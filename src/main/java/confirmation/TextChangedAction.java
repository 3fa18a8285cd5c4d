/*
 * Action carrying the full code-field text after an edit, created by the dialog's text watcher
 * with a null editable mapped to an empty string. Equality, hash and text form depend only on that
 * text.
 */
package confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction extends Action {
    public final String text;
    
    public TextChangedAction(String text) {
        this.text = text;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextChangedAction) {
                if (Intrinsics.areEqual(this.text, ((TextChangedAction)o).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Two edits that leave the same text produce equal actions with equal hashes.
        return this.text.hashCode();
    }
    
    @Override
    public final String toString() {
        return new StringBuilder().append("TextChangedAction(text=").append(this.text).append(')').toString();
    }
}
