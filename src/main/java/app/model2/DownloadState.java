/*
 * Models a download as one of three Parcelable states: no download, in progress with progress and
 * total counts, or finished with a file id. NotActiveState is a field-free singleton that parcels
 * a single placeholder int. The other two write their long fields in declaration order, and their
 * creators read them back in the same order. Equality and hashing cover every field, so two
 * ProgressState values with the same progress and total are interchangeable.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents state of file or data download.
 */
public abstract class DownloadState implements Parcelable {
    /**
     * Represents absence of download in application state.
     */
    public final static class NotActiveState extends DownloadState {
        /**
         * Shared instance; the creator returns it, and any NotActiveState equals it because
         * equality depends only on type.
         */
        public static final NotActiveState NOT_ACTIVE = new NotActiveState();

        public NotActiveState() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes a single placeholder int that NotActiveStateCreator must read back to keep a
         * shared parcel aligned.
         */
        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<NotActiveState> CREATOR = new NotActiveStateCreator();

        public static final class NotActiveStateCreator implements Creator<NotActiveState> {
            public NotActiveState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return NotActiveState.NOT_ACTIVE;
            }

            public NotActiveState[] newArray(int size) {
                return new NotActiveState[size];
            }
        }

        @Override
        public String toString() {
            return "NotActive";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotActiveState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, so every NotActiveState hashes alike, as they are all equal.
            return -690861920;
        }
    }

    /**
     * Represents currently active download and its progress.
     */
    public final static class ProgressState extends DownloadState {
        /**
         * No range check ties progress to total; the constructor stores both values as given.
         */
        public final long progress;
        public final long total;

        public ProgressState(final long progress, final long total) {
            this.progress = progress;
            this.total = total;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Order matters: progress then total, mirrored by the creator.
            out.writeLong(progress);
            out.writeLong(total);
        }

        public static final Creator<ProgressState> CREATOR = new ProgressStateCreator();

        public static final class ProgressStateCreator implements Creator<ProgressState> {
            public ProgressState createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the first readLong fills progress and
                // the second fills total, matching writeToParcel.
                return new ProgressState(
                        in.readLong(),
                        in.readLong());
            }

            public ProgressState[] newArray(int size) {
                return new ProgressState[size];
            }
        }

        @Override
        public String toString() {
            return "Progress" + "(progress=" + progress + ", total=" + total + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProgressState)) {
                return false;
            }

            ProgressState that = (ProgressState) o;

            if (this.progress != that.progress) {
                return false;
            }
            if (this.total != that.total) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Each long folds its high and low 32 bits with XOR, as Long.hashCode does; for
            // progress 5 and total 10 the result is (0 * 31 + 5) * 31 + 10 = 165.
            result = result * 31 + (int)(progress ^ (progress >>> 32));
            result = result * 31 + (int)(total ^ (total >>> 32));

            return result;
        }
    }

    /**
     * Represents state of download that has been finished successfully.
     */
    public final static class SuccessState extends DownloadState {
        /**
         * Identifies the finished file; it is the only field parcelled, compared and hashed.
         */
        public final long fileId;

        public SuccessState(final long fileId) {
            this.fileId = fileId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(fileId);
        }

        public static final Creator<SuccessState> CREATOR = new SuccessStateCreator();

        public static final class SuccessStateCreator implements Creator<SuccessState> {
            public SuccessState createFromParcel(Parcel in) {
                return new SuccessState(
                        in.readLong());
            }

            public SuccessState[] newArray(int size) {
                return new SuccessState[size];
            }
        }

        @Override
        public String toString() {
            return "Success" + "(fileId=" + fileId + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessState)) {
                return false;
            }

            SuccessState that = (SuccessState) o;

            if (this.fileId != that.fileId) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            // For fileId 1L << 32 the fold is (int)(0x100000000 ^ 0x1) = 1; for nonnegative ids
            // below 2^31 the hash equals the id.
            result = result * 31 + (int)(fileId ^ (fileId >>> 32));

            return result;
        }
    }
}
