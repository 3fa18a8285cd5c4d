/*
 * Abstract base for operation outcomes passed through Parcels: Success and Failure are stateless
 * singletons, and Progress carries a current count and a maximum. Each subclass writes itself
 * without a type tag and is read back by its own CREATOR, so the reading side must pick the right
 * creator. Success and Failure both write the same single int 1. Their parcel data is therefore
 * identical, and only the creator chosen tells them apart.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class OperationResult implements Parcelable {

    public static final class Success extends OperationResult {

        /**
         * SuccessCreator returns this instance on every unparcel, but equals matches any Success
         * object, not only this one.
         */
        public static final Success INSTANCE = new Success();
        public static final Creator<Success> CREATOR = new SuccessCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Success)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals because equals makes all Success objects
            // equal.
            return 1388740529;
        }

        @Override
        public String toString() {
            return "Success";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class SuccessCreator implements Creator<Success> {

            @Override
            public Success createFromParcel(Parcel source) {
                // Consumes the placeholder int written by writeToParcel so that the data after it
                // lines up. Its value is not checked.
                source.readInt();
                return Success.INSTANCE;
            }

            @Override
            public Success[] newArray(int size) {
                return new Success[size];
            }
        }
    }

    public static final class Failure extends OperationResult {

        public static final Failure INSTANCE = new Failure();
        public static final Creator<Failure> CREATOR = new FailureCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Failure)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, paired with an equals that makes all Failure objects equal.
            return -2125631176;
        }

        @Override
        public String toString() {
            return "Failure";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class FailureCreator implements Creator<Failure> {

            @Override
            public Failure createFromParcel(Parcel source) {
                // Reads and ignores the placeholder int, so data written by Success would also be
                // accepted here.
                source.readInt();
                return Failure.INSTANCE;
            }

            @Override
            public Failure[] newArray(int size) {
                return new Failure[size];
            }
        }
    }

    public static final class Progress extends OperationResult {

        public static final Creator<Progress> CREATOR = new ProgressCreator();

        /**
         * Both values are stored as given, with no bound applied between them.
         */
        public final int progress;
        public final int maxProgress;

        public Progress(int progress, int maxProgress) {
            this.progress = progress;
            this.maxProgress = maxProgress;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Progress)) return false;
            Progress that = (Progress) obj;
            return progress == that.progress && maxProgress == that.maxProgress;
        }

        @Override
        public int hashCode() {
            // For progress 3 and maxProgress 10 the hash is 31 * 3 + 10 = 103.
            return 31 * progress + maxProgress;
        }

        @Override
        public String toString() {
            return "Progress(progress=" + progress + ", maxProgress=" + maxProgress + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(progress);
            dest.writeInt(maxProgress);
        }

        public static final class ProgressCreator implements Creator<Progress> {

            @Override
            public Progress createFromParcel(Parcel source) {
                // Left-to-right argument evaluation reads progress first and then maxProgress, in
                // the order they were written.
                return new Progress(source.readInt(), source.readInt());
            }

            @Override
            public Progress[] newArray(int size) {
                return new Progress[size];
            }
        }
    }
}
