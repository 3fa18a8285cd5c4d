/*
 * Wraps a single long content id so it can travel in an Android Parcel, with equality and hash
 * based on that id. writeToParcel writes the one long and CREATOR reads it back, so the two must
 * keep the same order and type.
 */
package app.mail.data;

import android.os.Parcel;
import android.os.Parcelable;
import app.mail.MailParcelable;
import app.text.ToStringHelper;

public final class DataMessageBriefId implements MailParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DataMessageBriefId> CREATOR = new BriefIdCreator();
    public final long contentId;

    public static final class BriefIdCreator implements Parcelable.Creator<DataMessageBriefId> {
        public DataMessageBriefId createFromParcel(Parcel parcel) {
            // Reads exactly the one long that writeToParcel wrote.
            return new DataMessageBriefId(parcel.readLong());
        }

        public DataMessageBriefId[] newArray(int size) {
            return new DataMessageBriefId[size];
        }
    }

    public DataMessageBriefId(long contentId) {
        this.contentId = contentId;
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DataMessageBriefId) && this.contentId == ((DataMessageBriefId) obj).contentId;
    }

    public int hashCode() {
        long contentId = this.contentId;
        // Same folding as Long.hashCode. For example, id 5 hashes to 5.
        return (int) (contentId ^ (contentId >>> 32));
    }

    public String toString() {
        return ToStringHelper.append(new StringBuilder("DataMessageBriefId(contentId="), this.contentId, ")");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.contentId);
    }
}
