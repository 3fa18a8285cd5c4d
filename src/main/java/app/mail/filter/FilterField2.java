/*
 * Names the five message fields a filter can test, each paired with a lowercase wire string.
 * fromValue maps a wire string to its constant, while parceling goes by constant name, so the two
 * forms are independent: renaming a constant changes what parcels hold, and changing a string
 * changes what fromValue accepts.
 */
package app.mail.filter;

import kotlin.text.StringsKt;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.NoSuchElementException;

@JsonClass(generateAdapter = false)
public enum FilterField2 implements Parcelable {
    FROM("from"),
    SUBJECT("subject"),
    TO("to"),
    SIZE("size"),
    TIME("time");

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<FilterField2> CREATOR = new ParcelCreator();
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    FilterField2(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<FilterField2> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public static final class Companion {
        /**
         * Compares case-sensitively, since ignoreCase is false, and throws NoSuchElementException
         * when no wire string matches, for example "From".
         */
        public static FilterField2 fromValue(String value) {
            for (FilterField2 field : FilterField2.getEntries()) {
                if (StringsKt.equals(field.getValue(), value, false)) {
                    return field;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // valueOf needs the exact constant name written by writeToParcel; an unknown name
            // throws IllegalArgumentException and a null string throws NullPointerException.
            return FilterField2.valueOf(source.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FilterField2[size];
        }
    }
}
