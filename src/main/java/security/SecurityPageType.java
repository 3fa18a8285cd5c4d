package security;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account security page that the security web view opens, one per row of the security
 * settings. Parcelled by name, as the screen's "page_type" argument.
 */
public enum SecurityPageType implements Parcelable {
    OPEN_SESSIONS,
    SECURITY_LOG,
    CHANGE_PASSWORD,
    IMAP_ACCESS,
    BACKUP,
    TWO_FACTOR_AUTHENTICATION,
    RECOVERY_CONTACTS,
    PERSONAL_INFO,
    ACCOUNT_DELETION;

    public static final Parcelable.Creator<SecurityPageType> CREATOR = new SecurityPageTypeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class SecurityPageTypeCreator implements Parcelable.Creator<SecurityPageType> {
        @Override
        public final SecurityPageType createFromParcel(Parcel parcel) {
            return SecurityPageType.valueOf(parcel.readString());
        }

        @Override
        public final SecurityPageType[] newArray(int size) {
            return new SecurityPageType[size];
        }
    }
}
