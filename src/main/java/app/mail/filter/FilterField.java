package app.mail.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * How a filter condition compares the message's field with its value. The stored form is the
 * constant's name (getValue), the server's is fieldName. The condition titles follow the ordinal.
 */
public enum FilterField implements Parcelable {
    EQUAL("equal"),
    NOT_EQUAL("not_equal"),
    GREATER("greater"),
    GREATER_EQUAL("greater_equal"),
    LESS("less"),
    LESS_EQUAL("less_equal");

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
