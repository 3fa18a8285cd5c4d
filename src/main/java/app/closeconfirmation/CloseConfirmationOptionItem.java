/*
 * Holds one close-confirmation option as an immutable value: a string id, an optional icon
 * resource and formatted text. Equality and hashing cover all three fields, which the diff
 * callback relies on to detect content changes.
 */
package app.closeconfirmation;

import app.format2.FormattedText;

public final class CloseConfirmationOptionItem {
    public final String id;
    /**
     * Null means the row has no icon, and the adapter then makes the icon view invisible.
     */
    public final Integer iconRes;
    public final FormattedText text;

    public CloseConfirmationOptionItem(
            final String id,
            final Integer icon,
            final FormattedText text) {
        this.id = id;
        this.iconRes = icon;
        this.text = text;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CloseConfirmationOptionItem)) {
            return false;
        } else {
            final CloseConfirmationOptionItem otherOptionItem = (CloseConfirmationOptionItem)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherOptionItem.id)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconRes, otherOptionItem.iconRes)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, otherOptionItem.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final Integer num = this.iconRes;
        // A null icon contributes 0, but id and text must be non-null or hashing throws. For an id
        // hashing to 97, no icon and a text hash h, the result is 31*(31*97+0)+h = 93217+h.
        return 31 * (31 * hashCode + (num == null ? 0 : num.hashCode())) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseConfirmationOptionItem(id=" + this.id + ", iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }
}
