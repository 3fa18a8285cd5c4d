package settings.datanetwork;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The connection a data setting is for; the settings screen opens one page per type.
 */
public enum NetworkType implements Parcelable {
    MOBILE,
    WIFI;

    public static final Parcelable.Creator<NetworkType> CREATOR = new Parcelable.Creator<NetworkType>() {
        @Override
        public NetworkType createFromParcel(Parcel parcel) {
            return NetworkType.valueOf(parcel.readString());
        }

        @Override
        public NetworkType[] newArray(int size) {
            return new NetworkType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
