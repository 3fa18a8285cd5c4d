/*
 * A logout record holding an email, a LogoutReason and an active account count that can be sent
 * through a Parcel. writeToParcel hands the reason to the reason's own writeToParcel, between the
 * string and the int. The creator reads it through LogoutReason.CREATOR at the same point, so the
 * two sides must stay in step.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutEvent implements Parcelable {

    public static final Creator<LogoutEvent> CREATOR = new LogoutEventCreator();

    public final String email;
    public final LogoutReason reason;
    public final int activeAccountCount;

    public LogoutEvent(String email, LogoutReason reason, int activeAccountCount) {
        this.email = email;
        this.reason = reason;
        this.activeAccountCount = activeAccountCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LogoutEvent)) return false;
        LogoutEvent that = (LogoutEvent) obj;
        // Intrinsics.areEqual compares the emails with equals and accepts nulls, while reason is
        // compared by reference.
        return Intrinsics.areEqual(email, that.email) && reason == that.reason && activeAccountCount == that.activeAccountCount;
    }

    @Override
    public int hashCode() {
        // email and reason are dereferenced directly here, so both must be non-null before an
        // event is hashed.
        int result = email.hashCode();
        result = 31 * result + reason.hashCode();
        result = 31 * result + activeAccountCount;
        return result;
    }

    @Override
    public String toString() {
        return "LogoutEvent(email=" + email + ", reason=" + reason + ", activeAccountCount=" + activeAccountCount + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        reason.writeToParcel(dest, flags);
        dest.writeInt(activeAccountCount);
    }

    public static final class LogoutEventCreator implements Creator<LogoutEvent> {

        @Override
        public LogoutEvent createFromParcel(Parcel source) {
            // Left-to-right evaluation reads the string first, then the reason, then the count,
            // matching writeToParcel.
            return new LogoutEvent(
                    source.readString(),
                    LogoutReason.CREATOR.createFromParcel(source),
                    source.readInt()
            );
        }

        @Override
        public LogoutEvent[] newArray(int size) {
            return new LogoutEvent[size];
        }
    }
}
