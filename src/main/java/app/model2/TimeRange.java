/*
 * An immutable start and end pair sent through a Parcel as two longs, start first. Equality and
 * hashing cover both values.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange implements Parcelable {

    public static final Creator<TimeRange> CREATOR = new TimeRangeCreator();

    public final long start;
    /**
     * The constructor imposes no ordering, so end may be less than start.
     */
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeRange)) return false;
        TimeRange timeRange = (TimeRange) obj;
        return start == timeRange.start && end == timeRange.end;
    }

    @Override
    public int hashCode() {
        // Folds each long as Long.hashCode does; start 2 and end 7 give 31 * 2 + 7 = 69.
        int result = (int) (start ^ (start >>> 32));
        result = 31 * result + (int) (end ^ (end >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + start + ", end=" + end + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }

    public static final class TimeRangeCreator implements Creator<TimeRange> {

        @Override
        public TimeRange createFromParcel(Parcel source) {
            // Left-to-right evaluation gives start the first long read, the one writeToParcel
            // wrote first.
            return new TimeRange(source.readLong(), source.readLong());
        }

        @Override
        public TimeRange[] newArray(int size) {
            return new TimeRange[size];
        }
    }
}
