/*
 * Identifies an attachment in one of two parcelable ways: by attachment id (Identifiable) or by
 * position (Ordered). Each variant wraps a single long, writes only that long to a Parcel and is
 * rebuilt from one readLong, so writing and reading stay in step. Equality is by value within a
 * single variant only, so Identifiable(5) and Ordered(5) are not equal.
 */
package app.attachment5;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ToStringHelper;

public interface AttachmentIdentity extends Parcelable {

    public static final class Identifiable implements AttachmentIdentity {
        /**
         * Parcelable hook; createFromParcel reads back the one long that writeToParcel wrote.
         */
        public static final Creator<Identifiable> CREATOR = new IdentifiableCreator();
        public final long attachmentId;

        public Identifiable(long attachmentId) {
            this.attachmentId = attachmentId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Identifiable is final, so only another Identifiable passes this check.
            if (!(other instanceof Identifiable)) {
                return false;
            }
            Identifiable identifiable = (Identifiable) other;
            if (this.attachmentId != identifiable.attachmentId) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            long j = this.attachmentId;
            // XOR folds the high 32 bits into the low ones, giving the same value as
            // Long.hashCode; e.g. attachmentId (1L<<32)|1 hashes to 0.
            return (int) (j ^ (j >>> 32));
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder("Identifiable(attachmentId=");
            return ToStringHelper.build(sb, this.attachmentId, ")");
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // flags is ignored; only the long goes into the parcel.
            parcel.writeLong(this.attachmentId);
        }

        public static final class IdentifiableCreator implements Parcelable.Creator<Identifiable> {
            @Override // android.os.Parcelable.Creator
            public final Identifiable createFromParcel(Parcel parcel) {
                return new Identifiable(parcel.readLong());
            }

            @Override // android.os.Parcelable.Creator
            public final Identifiable[] newArray(int size) {
                return new Identifiable[size];
            }
        }
    }

    public static final class Ordered implements AttachmentIdentity {
        public static final Creator<Ordered> CREATOR = new OrderedCreator();
        /**
         * Hashed, compared and parcelled exactly like Identifiable's attachmentId.
         */
        public final long position;

        public Ordered(long position) {
            this.position = position;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ordered)) {
                return false;
            }
            Ordered ordered = (Ordered) other;
            // Equal positions give equal objects and, through the hash below, equal hash codes.
            if (this.position != ordered.position) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            long j = this.position;
            return (int) (j ^ (j >>> 32));
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder("Ordered(position=");
            return ToStringHelper.build(sb, this.position, ")");
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // One long with flags unused, which OrderedCreator reads back in the same order.
            parcel.writeLong(this.position);
        }

        public static final class OrderedCreator implements Parcelable.Creator<Ordered> {
            @Override // android.os.Parcelable.Creator
            public final Ordered createFromParcel(Parcel parcel) {
                return new Ordered(parcel.readLong());
            }

            @Override // android.os.Parcelable.Creator
            public final Ordered[] newArray(int size) {
                // A new object array, so every slot starts as null.
                return new Ordered[size];
            }
        }
    }
}
