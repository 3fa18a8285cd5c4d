package route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a Route changes the screen stack, one value per navigation command. Parcelled by name, so
 * the order of the values may change.
 */
public enum RouteType implements Parcelable {
    FORWARD,
    REPLACE,
    REPLACE_ALL,
    BACK,
    BACK_TO,
    BACK_TO_AND_REPLACE,
    BACK_TO_OR_FORWARD;

    public static final Parcelable.Creator<RouteType> CREATOR = new Parcelable.Creator<RouteType>() {
        @Override
        public RouteType createFromParcel(Parcel parcel) {
            return RouteType.valueOf(parcel.readString());
        }

        @Override
        public RouteType[] newArray(int size) {
            return new RouteType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
