/*
 * Identities effect telling the screen to set a name, carrying the plain text and a fixed item id
 * of -2, with value equality over both.
 */
package app.dialog.event;

import kotlin.jvm.internal.Intrinsics;
import app.format2.FormattedText;

public final class SetNameEvent extends IdentitiesEffect {
    public final long itemId;
    public final FormattedText.PlainText name;

    public SetNameEvent(FormattedText.PlainText name) {
        // Every instance uses -2, so equality between instances comes down to name.
        this.itemId = -2L;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SetNameEvent)) {
                return false;
            }
            SetNameEvent setNameEvent = (SetNameEvent) other;
            if (this.itemId != setNameEvent.itemId || !Intrinsics.areEqual(this.name, setNameEvent.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.itemId;
        // Folds the long to an int as Long.hashCode does: for -2, id ^ (id >>> 32) casts to 1, so
        // the hash is 31 plus the name text's hash, and name must be non-null.
        return this.name.text.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetNameEvent(itemId=");
        sb.append(this.itemId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
