/*
 * A search-screen action carrying the current search field text. Equality compares the text
 * null-tolerantly, and the hash comes from the text, so equal actions hash alike.
 */
package app.settings.notificationrule2;

import core.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextChangedAction extends SearchAction {
    public final String text;

    public SearchTextChangedAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTextChangedAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((SearchTextChangedAction) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("SearchTextChangedAction(text="), this.text, ")");
    }
}
