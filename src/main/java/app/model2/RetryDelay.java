/*
 * Fixed set of retry delays, each carrying its length in milliseconds; FIVE_MINUTES, for example,
 * is 300000.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public enum RetryDelay
implements Parcelable {
    NO_DELAY(0L),
    THIRTY_SECONDS(30000L),
    ONE_MINUTE(60000L),
    FIVE_MINUTES(300000L);

    public static final Parcelable.Creator<RetryDelay> CREATOR = new RetryDelayCreator();
    public final long delayMillis;

    RetryDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The constant is written by name, not ordinal, so reordering constants keeps parcels
        // readable; valueOf in the creator throws IllegalArgumentException for a name with no
        // matching constant.
        parcel.writeString(this.name());
    }

    public static final class RetryDelayCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return RetryDelay.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RetryDelay[size];
        }
    }
}
