/*
 * Immutable value holding app-level settings: the lock state, whether orientation is blocked, and
 * total used space. It goes into a Parcel in a fixed order (lock state, flag as an int, then the
 * long), and Creator reads that same order back. equals and hashCode both cover all three fields.
 */
package app.settings2;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationSettingsState implements Parcelable {
    public static final Parcelable.Creator<ApplicationSettingsState> CREATOR = new Creator();

    public final ApplicationLockState applicationLockState;

    public final boolean isOrientationBlocked;

    public final long totalUsedSpace;

    public ApplicationSettingsState(ApplicationLockState applicationLockState, boolean isOrientationBlocked, long totalUsedSpace) {
        super();
        this.applicationLockState = applicationLockState;
        this.isOrientationBlocked = isOrientationBlocked;
        this.totalUsedSpace = totalUsedSpace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationSettingsState)) {
            return false;
        }
        ApplicationSettingsState that = (ApplicationSettingsState) other;
        // Lock states are compared with != on references, not with equals.
        if (this.applicationLockState != that.applicationLockState) {
            return false;
        }
        if (this.isOrientationBlocked != that.isOrientationBlocked) {
            return false;
        }
        return this.totalUsedSpace == that.totalUsedSpace;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme with 1231/1237 for the boolean; for example, a lock hash
        // of 5 with the flag true gives (5*31+1231)*31 = 42966. A null lock state throws here.
        int result = (this.applicationLockState.hashCode() * 31 + (this.isOrientationBlocked ? 1231 : 1237)) * 31;
        long value = this.totalUsedSpace;
        // Folds the long into an int by XORing its high and low halves, as Long.hashCode does; a
        // used space of 0 adds 0.
        return result + (int) (value ^ (value >>> 32));
    }

    public String toString() {
        // Appends the last value and the suffix, then builds the string.
        return LongAppender.append(new StringBuilder("SettingsApplicationState(applicationLockState=").append(this.applicationLockState)
                .append(", isOrientationBlocked=").append(this.isOrientationBlocked)
                .append(", totalUsedSpace="), this.totalUsedSpace, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the lock state inline rather than through writeParcelable, so no class name is
        // stored. The reader must call ApplicationLockState.CREATOR at exactly this position.
        this.applicationLockState.writeToParcel(out, flags);
        out.writeInt(this.isOrientationBlocked ? 1 : 0);
        out.writeLong(this.totalUsedSpace);
    }

    public static final class Creator implements Parcelable.Creator<ApplicationSettingsState> {
        public ApplicationSettingsState createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which matches the write order: lock state,
            // flag int, then the long.
            return new ApplicationSettingsState(ApplicationLockState.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0, parcel.readLong());
        }

        public ApplicationSettingsState[] newArray(int size) {
            return new ApplicationSettingsState[size];
        }
    }
}
