package app.mail.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * How a filter condition compares the message's field with its value. The server's form
 * (fieldName) is the constant's name, as the stored form (getValue) is: the preload stores the
 * server's match as it comes, and FilterLoader finds it by name. The condition titles follow the
 * ordinal.
 */
public enum FilterField implements Parcelable {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    GREATER("GREATER"),
    GREATER_EQUAL("GREATER_EQUAL"),
    LESS("LESS"),
    LESS_EQUAL("LESS_EQUAL");

    public static final kotlin.enums.EnumEntries<FilterField> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final List<FilterField> fields = ENTRIES;
    public static final Parcelable.Creator<FilterField> CREATOR = new ParcelCreator();
    public final String fieldName;

    FilterField(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getValue() {
        return name();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<FilterField> {
        @Override
        public final FilterField createFromParcel(Parcel source) {
            return FilterField.valueOf(source.readString());
        }

        @Override
        public final FilterField[] newArray(int size) {
            return new FilterField[size];
        }
    }
}
