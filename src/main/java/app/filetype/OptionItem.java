/*
 * Holds one selectable option, made of an int id, an icon resource value and a formatted name,
 * with value equality, hashing and Parcel transport whose write and read orders must match.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItem implements Parcelable {

    public static final Creator<OptionItem> CREATOR = new OptionItemCreator();

    public final int id;

    public final int iconResourceId;

    /**
     * Must be non-null for hashCode, although equals and parceling accept null.
     */
    public final FormattedText nameText;

    public OptionItem(int id, int iconResourceId, FormattedText nameText) {
        this.id = id;
        this.iconResourceId = iconResourceId;
        this.nameText = nameText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionItem)) {
            return false;
        }
        OptionItem optionItem = (OptionItem) other;
        if (this.id != optionItem.id) {
            return false;
        }
        if (this.iconResourceId != optionItem.iconResourceId) {
            return false;
        }
        // Two null names count as equal here.
        if (!Intrinsics.areEqual(this.nameText, optionItem.nameText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier chain: id 1, icon 2 and a name hash of 5 give
        // (1*31+2)*31+5 = 1028.
        int result = (this.id * 31) + this.iconResourceId;
        return (result * 31) + this.nameText.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OptionItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", iconResourceId=");
        stringBuilder.append(this.iconResourceId);
        stringBuilder.append(", nameText=");
        stringBuilder.append(this.nameText);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The two ints come first and the name last; createFromParcel reads them in this same
        // order, relying on left-to-right argument evaluation.
        out.writeInt(this.id);
        out.writeInt(this.iconResourceId);
        out.writeParcelable(this.nameText, flags);
    }

    public static final class OptionItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The name is read with this class's class loader so that the FormattedText type can
            // be found.
            return new OptionItem(parcel.readInt(), parcel.readInt(),
                    (FormattedText) parcel.readParcelable(OptionItem.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new OptionItem[size];
        }
    }
}
