/*
 * Holds a context-menu entry as an id string plus formatted text and carries it across Android
 * parcels. writeToParcel and the nested creator must keep the same field order, id first and then
 * the text, or the item reads back with mismatched fields.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuItem implements Parcelable {
    public static final Parcelable.Creator<ContextMenuItem> CREATOR = new ContextMenuItemCreator();
    public final String id;
    public final FormattedText text;

    public ContextMenuItem(String str, FormattedText formattedText) {
        this.id = str;
        this.text = formattedText;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuItem)) {
            return false;
        }
        ContextMenuItem contextMenuItem = (ContextMenuItem) obj;
        // Intrinsics.areEqual accepts null on either side, so two items whose ids are both null
        // still pass this check.
        if (!Intrinsics.areEqual(this.id, contextMenuItem.id)) {
            z = false;
        } else if (!Intrinsics.areEqual(this.text, contextMenuItem.text)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Combines the two field hashes with the usual factor of 31, over the same fields that
        // equals compares.
        return this.text.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "ContextMenuItem(id=" + this.id + ", text=" + this.text + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.text, i);
    }

    public static final class ContextMenuItemCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            // The text is read with this class's loader so that the FormattedText class can be
            // resolved.
            return new ContextMenuItem(parcel.readString(), (FormattedText) parcel.readParcelable(ContextMenuItem.class.getClassLoader()));
        }

        public final Object[] newArray(int i) {
            return new ContextMenuItem[i];
        }
    }
}
