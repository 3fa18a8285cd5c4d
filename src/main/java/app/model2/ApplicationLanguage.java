package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The languages the app offers, each with its ISO 639-1 code. The language settings screen uses
 * the ordinals as item ids; MonthNames and the settings' language label switch on them (0 English,
 * 1 Ukrainian, 2 Russian).
 */
public enum ApplicationLanguage implements Parcelable {
    ENGLISH("en"),
    UKRAINIAN("uk"),
    RUSSIAN("ru");

    public static final Parcelable.Creator<ApplicationLanguage> CREATOR = new Parcelable.Creator<ApplicationLanguage>() {
        @Override
        public ApplicationLanguage createFromParcel(Parcel parcel) {
            return ApplicationLanguage.valueOf(parcel.readString());
        }

        @Override
        public ApplicationLanguage[] newArray(int size) {
            return new ApplicationLanguage[size];
        }
    };

    public static final EnumEntries<ApplicationLanguage> entries = EnumEntriesKt.enumEntries(values());

    public final String code;

    ApplicationLanguage(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
