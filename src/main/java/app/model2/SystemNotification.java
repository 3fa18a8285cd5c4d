/*
 * A notification's int id, a tag and a group that may be null, and a summary flag, in a form that
 * can be sent through a Parcel. The fields are written as int, string, string, int and read back
 * in that order. equals and hashCode both accept a null tag or group, and Parcel string writing
 * and reading carry null values across.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SystemNotification implements Parcelable {

    public static final Creator<SystemNotification> CREATOR = new SystemNotificationCreator();

    public final int id;
    public final String tag;
    public final String group;
    public final boolean isSummary;

    public SystemNotification(int id, String tag, String group, boolean isSummary) {
        this.id = id;
        this.tag = tag;
        this.group = group;
        this.isSummary = isSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SystemNotification)) return false;
        SystemNotification that = (SystemNotification) obj;
        // Null-tolerant comparison: two null tags are equal, but a null tag and a non-null tag are
        // not.
        return id == that.id && Intrinsics.areEqual(tag, that.tag) && Intrinsics.areEqual(group, that.group) && isSummary == that.isSummary;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Null strings contribute 0, so hashCode stays consistent with the null-tolerant equals.
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        result = 31 * result + (group == null ? 0 : group.hashCode());
        result = 31 * result + (isSummary ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "SystemNotification(id=" + id + ", tag=" + tag + ", group=" + group + ", isSummary=" + isSummary + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(group);
        // The summary flag is written as 1 or 0, and the creator treats any nonzero int as true.
        dest.writeInt(isSummary ? 1 : 0);
    }

    public static final class SystemNotificationCreator implements Creator<SystemNotification> {

        @Override
        public SystemNotification createFromParcel(Parcel source) {
            // Arguments are read left to right as id, tag, group and summary, the order in which
            // they were written.
            return new SystemNotification(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
            );
        }

        @Override
        public SystemNotification[] newArray(int size) {
            return new SystemNotification[size];
        }
    }
}
