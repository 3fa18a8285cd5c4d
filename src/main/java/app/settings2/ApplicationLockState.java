package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the application is locked: not at all, by PIN, or by PIN with biometrics. Parcelled by name.
 */
public enum ApplicationLockState implements Parcelable {
    NOT_SET,
    PIN,
    PIN_AND_BIOMETRIC;

    public static final Parcelable.Creator<ApplicationLockState> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<ApplicationLockState> {
        public ApplicationLockState createFromParcel(Parcel parcel) {
            return ApplicationLockState.valueOf(parcel.readString());
        }

        public ApplicationLockState[] newArray(int size) {
            return new ApplicationLockState[size];
        }
    }
}
