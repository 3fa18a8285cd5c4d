/*
 * Enumerates four suggestion modes, each paired with a lowercase string, and makes them Parcelable
 * by constant name.
 */
package translation.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

@JsonClass(generateAdapter = false)
public enum SuggestionMode implements Parcelable {
    UNKNOWN("unknown"),
    MANUAL("manual"),
    AUTOMATIC("automatic"),
    DISABLED("disabled");

    public static final Companion Companion = new Companion();
    public static final Creator<SuggestionMode> CREATOR = new SuggestionModeCreator();

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());


    /**
     * The string form, for example "automatic" for AUTOMATIC; parcels carry name() instead, not
     * this value.
     */
    private final String value;

    SuggestionMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the constant name, for example MANUAL, which createFromParcel maps back with
        // valueOf. A parcel holding a name no constant has makes valueOf throw
        // IllegalArgumentException.
        parcel.writeString(this.name());
    }

    public static final class Companion {
    }

    public static final class SuggestionModeCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return SuggestionMode.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SuggestionMode[size];
        }
    }
}
