/*
 * Event pairing a setting item id with a plain-text value. Equality, hash and text form depend on
 * both fields together.
 */
package app.settings4;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public final class SetEditTextTextEvent extends SignatureEvent {
    public final long itemId;
    public final FormattedText.PlainText text;

    public SetEditTextTextEvent(long itemId, FormattedText.PlainText text) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetEditTextTextEvent) {
                SetEditTextTextEvent other = (SetEditTextTextEvent) o;
                long itemId = other.itemId;
                if (this.itemId == itemId && Intrinsics.areEqual(text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long itemId = this.itemId;
        // The shift binds tighter than the XOR, so the long folds as itemId ^ (itemId >>> 32),
        // like Long.hashCode. For itemId 5 and text "a" (hash 97), the result is 5 * 31 + 97 =
        // 252.
        return text.text.hashCode() + (int) (itemId ^ itemId >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "SetEditTextTextEvent(itemId=" + itemId + ", text=" + text + ")";
    }
}
