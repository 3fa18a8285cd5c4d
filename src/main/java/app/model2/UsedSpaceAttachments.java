/*
 * Parcelable breakdown of attachment space into images, video, documents and other, each a long,
 * with value equality and a parcel form of four longs.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ToStringHelper;

public final class UsedSpaceAttachments
implements Parcelable {
    public static final Parcelable.Creator<UsedSpaceAttachments> CREATOR = new UsedSpaceAttachmentsCreator();
    public final long documents;
    public final long images;
    public final long other;
    public final long video;

    /**
     * The argument order images, video, documents, other differs from the declared field order;
     * parcel writing and reading both use this argument order.
     */
    public UsedSpaceAttachments(long images, long video, long documents, long other) {
        this.images = images;
        this.video = video;
        this.documents = documents;
        this.other = other;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UsedSpaceAttachments)) {
            return false;
        }
        UsedSpaceAttachments usedSpaceAttachments = (UsedSpaceAttachments)object;
        // Comparison stops at the first differing field.
        if (this.images != usedSpaceAttachments.images) {
            return false;
        }
        if (this.video != usedSpaceAttachments.video) {
            return false;
        }
        if (this.documents != usedSpaceAttachments.documents) {
            return false;
        }
        return this.other == usedSpaceAttachments.other;
    }

    @Override
    public final int hashCode() {
        // The XOR with the value shifted right by 32 folds the long into an int, so images of
        // 4294967296, which is 2 to the 32, yields imagesHash 1, the same as images 1.
        int imagesHash = (int)(this.images ^ this.images >>> 32);
        int videoHash = (int)(this.video ^ this.video >>> 32);
        int documentsHash = (int)(this.documents ^ this.documents >>> 32);
        int otherHash = (int)(this.other ^ this.other >>> 32);
        // The hashes are combined Horner-style with 31: images 1 and the rest 0 gives 1*31*31*31 =
        // 29791, while other 1 and the rest 0 gives 1, so field order matters.
        return ((imagesHash * 31 + videoHash) * 31 + documentsHash) * 31 + otherHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UsedSpaceAttachments(images=");
        stringBuilder.append(this.images);
        stringBuilder.append(", video=");
        stringBuilder.append(this.video);
        stringBuilder.append(", documents=");
        stringBuilder.append(this.documents);
        stringBuilder.append(", other=");
        return ToStringHelper.finish(stringBuilder, this.other, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.images);
        parcel.writeLong(this.video);
        parcel.writeLong(this.documents);
        parcel.writeLong(this.other);
    }

    public static final class UsedSpaceAttachmentsCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The four readLong calls run left to right and so fill images, video, documents,
            // other in the order writeToParcel wrote them.
            return new UsedSpaceAttachments(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UsedSpaceAttachments[size];
        }
    }
}
