/*
 * Abstract base for three Parcelable outcomes: Failure holds a Throwable, Progress holds current
 * and total counts, and Success holds a Uri with its MIME type. Each subclass has its own Creator,
 * and each createFromParcel reads the fields in exactly the order that writeToParcel wrote them.
 * equals compares fields, and hashCode combines them with a factor of 31.
 */
package app.result;

import formatutil.ToStringHelper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result implements Parcelable {

    /**
     * Failure compares throwables with equals. Throwable does not override equals, so two separate
     * exception objects with the same message stay unequal unless their own class overrides it.
     */
    public static final class Failure extends Result {
        public static final Parcelable.Creator<Failure> CREATOR = new FailureCreator();
        public final Throwable throwable;

        public Failure(Throwable th) {
            this.throwable = th;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Failure) && Intrinsics.areEqual(this.throwable, ((Failure) other).throwable);
        }

        @Override
        public final int hashCode() {
            // Needs a non-null throwable, even though equals accepts null on both sides.
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ")";
        }

        /**
         * The throwable travels by Java serialization, so it and every object it references must
         * be Serializable, or the write fails.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeSerializable(this.throwable);
        }

        public static final class FailureCreator implements Parcelable.Creator<Failure> {
            public FailureCreator() {
            }

            /**
             * Reads the throwable with readSerializable and casts it back. A null in the parcel
             * gives a Failure whose throwable is null.
             */
            @Override
            public Failure createFromParcel(Parcel parcel) {
                return new Failure((Throwable) parcel.readSerializable());
            }

            @Override
            public Failure[] newArray(int size) {
                return new Failure[size];
            }
        }
    }

    /**
     * current and total are stored as given, with no range check between them.
     */
    public static final class Progress extends Result {
        public static final Parcelable.Creator<Progress> CREATOR = new ProgressCreator();
        public final long current;
        public final long total;

        public Progress(long current, long total) {
            this.current = current;
            this.total = total;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) other;
            return this.current == progress.current && this.total == progress.total;
        }

        /**
         * Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
         * For current 5 and total 10, the result is 5 * 31 + 10 = 165.
         */
        @Override
        public final int hashCode() {
            long j = this.current;
            long j2 = this.total;
            return ((int) (j ^ (j >>> 32))) * 31 + ((int) ((j2 >>> 32) ^ j2));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Progress(current=");
            sb.append(this.current);
            sb.append(", total=");
            return ToStringHelper.appendTail(sb, this.total, ")");
        }

        /**
         * current is written before total.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeLong(this.current);
            out.writeLong(this.total);
        }

        public static final class ProgressCreator implements Parcelable.Creator<Progress> {
            public ProgressCreator() {
            }

            /**
             * Java evaluates arguments left to right, so the first readLong fills current and the
             * second fills total, matching the write order.
             */
            @Override
            public Progress createFromParcel(Parcel parcel) {
                return new Progress(parcel.readLong(), parcel.readLong());
            }

            @Override
            public Progress[] newArray(int size) {
                return new Progress[size];
            }
        }
    }

    /**
     * Success pairs the resulting Uri with its MIME type. equals treats null fields as equal, but
     * hashCode needs both fields to be non-null.
     */
    public static final class Success extends Result {
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();
        public final String mimeType;
        public final Uri uri;

        public Success(Uri uri, String str) {
            this.uri = uri;
            this.mimeType = str;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Intrinsics.areEqual(this.uri, success.uri) && Intrinsics.areEqual(this.mimeType, success.mimeType);
        }

        @Override
        public final int hashCode() {
            return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Success(uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
        }

        /**
         * The Uri is written as a Parcelable and read back with Success's class loader; the type
         * string follows it.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.uri, flags);
            out.writeString(this.mimeType);
        }

        public static final class SuccessCreator implements Parcelable.Creator<Success> {
            public SuccessCreator() {
            }

            @Override
            public Success createFromParcel(Parcel parcel) {
                return new Success((Uri) parcel.readParcelable(Success.class.getClassLoader()), parcel.readString());
            }

            @Override
            public Success[] newArray(int size) {
                return new Success[size];
            }
        }
    }
}
