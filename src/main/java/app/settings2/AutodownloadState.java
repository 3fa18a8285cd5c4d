/*
 * Parcelable choice between auto-download being off and on with per-type size limits. Disabled is
 * used as a single INSTANCE: equals accepts any Disabled, hashCode is a constant, and its Creator
 * returns INSTANCE. Enabled keeps four long limits (images, videos, documents, others), compares
 * them field by field and parcels them in that fixed order. Each subclass has its own CREATOR; the
 * abstract base has none.
 */
package app.settings2;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AutodownloadState implements Parcelable {

    public static final class Disabled extends AutodownloadState {
        public static final Disabled INSTANCE = new Disabled();
        public static final Parcelable.Creator<Disabled> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Disabled)) {
                return false;
            }
            return true;
        }

        // Fixed hash shared by every disabled state.
        @Override
        public int hashCode() {
            return 17230119;
        }

        public String toString() {
            return "Disabled";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes one int that createFromParcel reads and discards. Both sides must change
            // together, or later values in the same parcel shift.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Disabled> {
            public Disabled createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returns the shared INSTANCE instead of building a new object, so a round trip
                // keeps a single Disabled.
                return Disabled.INSTANCE;
            }

            public Disabled[] newArray(int size) {
                return new Disabled[size];
            }
        }
    }

    public static final class Enabled extends AutodownloadState {
        public static final Parcelable.Creator<Enabled> CREATOR = new Creator();

        public final long maximalImageSize;

        public final long maximalVideoSize;

        public final long maximalDocumentSize;

        public final long maximalOtherSize;

        /**
         * The argument order here is the same as the parcel order and the equals order: image,
         * video, document, other.
         */
        public Enabled(long maximalImageSize, long maximalVideoSize, long maximalDocumentSize, long maximalOtherSize) {
            this.maximalImageSize = maximalImageSize;
            this.maximalVideoSize = maximalVideoSize;
            this.maximalDocumentSize = maximalDocumentSize;
            this.maximalOtherSize = maximalOtherSize;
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
            if (!(other instanceof Enabled)) {
                return false;
            }
            Enabled that = (Enabled) other;
            return this.maximalImageSize == that.maximalImageSize
                    && this.maximalVideoSize == that.maximalVideoSize
                    && this.maximalDocumentSize == that.maximalDocumentSize
                    && this.maximalOtherSize == that.maximalOtherSize;
        }

        @Override
        public int hashCode() {
            long image = this.maximalImageSize;
            long video = this.maximalVideoSize;
            long document = this.maximalDocumentSize;
            long other = this.maximalOtherSize;
            // Hashes each limit as Long.hashCode does, then combines them with 31; for example,
            // all four limits equal to 1 give ((1*31+1)*31+1)*31+1 = 30784.
            return (((int) (image ^ (image >>> 32)) * 31 + (int) (video ^ (video >>> 32))) * 31
                    + (int) (document ^ (document >>> 32))) * 31
                    + (int) (other ^ (other >>> 32));
        }

        public String toString() {
            // Appends the last value and the suffix, then builds the string.
            return LongAppender.append(new StringBuilder("Enabled(maximalImageSize=").append(this.maximalImageSize)
                    .append(", maximalVideoSize=").append(this.maximalVideoSize)
                    .append(", maximalDocumentSize=").append(this.maximalDocumentSize)
                    .append(", maximalOtherSize="), this.maximalOtherSize, ")");
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes four longs in constructor order, so the Creator can pass its reads straight
            // into the constructor.
            out.writeLong(this.maximalImageSize);
            out.writeLong(this.maximalVideoSize);
            out.writeLong(this.maximalDocumentSize);
            out.writeLong(this.maximalOtherSize);
        }

        public static final class Creator implements Parcelable.Creator<Enabled> {
            public Enabled createFromParcel(Parcel parcel) {
                // Relies on left-to-right evaluation of the four reads to keep image, video,
                // document and other in place.
                return new Enabled(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            }

            public Enabled[] newArray(int size) {
                return new Enabled[size];
            }
        }
    }
}
