/*
 * Action sent on every edit of the sender email input, carrying the full current text, with
 * equality by value on that text.
 */
package app.brilelix;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction extends SenderAction {
    public final String text;

    public TextChangedAction(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextChangedAction) {
                if (!Intrinsics.areEqual(this.text, ((TextChangedAction) obj).text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on text, so equal actions hash alike; the fragment's watcher passes an
        // empty string in place of null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChangedAction(text=");
        return c.StringAppender.append(sb, this.text, ")");
    }
}
