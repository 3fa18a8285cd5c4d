/*
 * Lists the two signature placements and makes them Parcelable: writeToParcel stores the
 * constant's name, not its value string, and CREATOR reads that name back with valueOf.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the signature goes in a message. value is the config's SIGNATURE_POSITION string.
 */
public enum SignaturePosition implements Parcelable {
    TOP("top"),
    BOTTOM("bottom");

    public static final Parcelable.Creator<SignaturePosition> CREATOR = new Parcelable.Creator<SignaturePosition>() {
        @Override
        public SignaturePosition createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name no constant has and
            // NullPointerException for null, so the parcel must hold what writeToParcel wrote.
            return SignaturePosition.valueOf(parcel.readString());
        }

        @Override
        public SignaturePosition[] newArray(int size) {
            return new SignaturePosition[size];
        }
    };

    /**
     * Holds the constants in declaration order, TOP then BOTTOM.
     */
    public static final EnumEntries<SignaturePosition> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String value;

    SignaturePosition(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Because name() is written, renaming a constant changes the parcel form while changing
        // value does not.
        parcel.writeString(name());
    }
}
