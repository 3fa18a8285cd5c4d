package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why an account's login session ended. The server reports it as a number (1 to 8, see
 * DataAccountManager); anything else is UNKNOWN. Analytics records the ordinal; parcels carry
 * name().
 */
public enum LogoutReason implements Parcelable {
    ACCOUNT_DELETED,
    ACCOUNT_BLOCKED,
    PASSWORD_CHANGED,
    CLOSED_FROM_SETTINGS,
    EXPIRED,
    FORCIBLY_CLOSED,
    NORMAL_LOGOUT,
    SOFTWARE_OUTDATED,
    UNKNOWN;

    public static final Parcelable.Creator<LogoutReason> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<LogoutReason> {
        @Override
        public final LogoutReason createFromParcel(Parcel parcel) {
            return LogoutReason.valueOf(parcel.readString());
        }

        @Override
        public final LogoutReason[] newArray(int size) {
            return new LogoutReason[size];
        }
    }
}
