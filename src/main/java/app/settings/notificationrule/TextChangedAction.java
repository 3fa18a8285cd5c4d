/*
 * Action sent after every edit with the field's full, untrimmed text; the view model derives the
 * clear, create and error flags from it.
 */
package app.settings.notificationrule;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction extends Action {

    public final String text;

    public TextChangedAction(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextChangedAction)) {
            return false;
        }
        TextChangedAction textChangedAction = (TextChangedAction) obj;
        if (!Intrinsics.areEqual(this.text, textChangedAction.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes text is non-null; the fragment's watcher sends "" instead of null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextChangedAction(text=" + this.text + ")";
    }
}
