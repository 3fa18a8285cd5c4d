/*
 * Holds one suggestion entry with an int id, display text and an icon resource value, compared and
 * hashed by all three fields; unlike the other items, it is not Parcelable.
 */
package app.filetype;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionItem {

    public final int id;

    public final int iconResourceId;

    public final String text;

    /**
     * The parameter order is id, text, icon, which differs from the field order, so callers must
     * pass the text second.
     */
    public SuggestionItem(int id, String text, int iconResourceId) {
        this.id = id;
        this.iconResourceId = iconResourceId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionItem)) {
            return false;
        }
        SuggestionItem suggestionItem = (SuggestionItem) other;
        if (this.id != suggestionItem.id) {
            return false;
        }
        if (this.iconResourceId != suggestionItem.iconResourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, suggestionItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.id * 31) + this.iconResourceId;
        // text must be non-null here; for id 1, icon 2 and a text hash of 5, the result is
        // (1*31+2)*31+5 = 1028.
        return (result * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SuggestionItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", iconResourceId=");
        stringBuilder.append(this.iconResourceId);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
