/*
 * Holds an immutable pair of long counters, current and total, that is sent through a Parcel as
 * two longs in that order. Equality covers both fields, so two states with the same numbers
 * compare equal.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProgressState implements Parcelable {

    public static final Creator<ProgressState> CREATOR = new ProgressStateCreator();

    public final long current;
    /**
     * No relation between current and total is enforced, and either may be any long.
     */
    public final long total;

    public ProgressState(long current, long total) {
        this.current = current;
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProgressState)) return false;
        ProgressState that = (ProgressState) obj;
        return current == that.current && total == that.total;
    }

    @Override
    public int hashCode() {
        // Folds each long as Long.hashCode does; current 5 and total 10 give 31 * 5 + 10 = 165.
        int result = (int) (current ^ (current >>> 32));
        result = 31 * result + (int) (total ^ (total >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ProgressState(current=" + current + ", total=" + total + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(current);
        dest.writeLong(total);
    }

    public static final class ProgressStateCreator implements Creator<ProgressState> {

        @Override
        public ProgressState createFromParcel(Parcel source) {
            // Left-to-right evaluation reads current before total, matching writeToParcel.
            return new ProgressState(source.readLong(), source.readLong());
        }

        @Override
        public ProgressState[] newArray(int size) {
            return new ProgressState[size];
        }
    }
}
