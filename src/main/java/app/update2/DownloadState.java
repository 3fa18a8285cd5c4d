/*
 * Models the state of a download as one of four Parcelable subclasses: Failure with a Throwable,
 * InProgress with a ProgressState, and the singletons Idle and Success. Each subclass writes only
 * its own payload and has its own CREATOR, and nothing here writes a marker for which subclass a
 * parcel holds; the reader must pick the matching CREATOR, as Parcel.writeParcelable and
 * readParcelable do by recording the class name. equals and hashCode compare the payload, or the
 * type alone for the two singletons.
 */
package app.update2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.ProgressState;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState implements Parcelable {

    public static final class Failure extends DownloadState {
        /**
         * Read back through FailureCreator, which expects exactly the serialized throwable that
         * writeToParcel writes.
         */
        public static final Parcelable.Creator<Failure> CREATOR = new FailureCreator();
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) o;
            // Throwable does not override equals, so this compares throwables by identity; a
            // Failure read back from a parcel holds a new Throwable and is not equal to the one
            // written.
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Throws NullPointerException when throwable is null, a case equals tolerates through
            // Intrinsics.areEqual.
            return this.throwable.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // writeSerializable needs the throwable and everything it refers to, causes included,
            // to be Serializable; otherwise Parcel throws a RuntimeException.
            parcel.writeSerializable(this.throwable);
        }

        public static final class FailureCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // The cast fails with ClassCastException if the parcel holds a serialized object
                // that is not a Throwable.
                return new Failure((Throwable) parcel.readSerializable());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                // Lets Parcel build typed Failure arrays.
                return new Failure[i];
            }
        }
    }

    public static final class Idle extends DownloadState {
        /**
         * The one instance IdleCreator returns; the implicit public constructor still lets code
         * make others, which equals treats as equal.
         */
        public static final Idle INSTANCE = new Idle();
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Idle equals any other, so the fixed hash below agrees with equals.
            if (!(o instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -1781541439;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Idle";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes a single int so the entry takes space in the parcel; IdleCreator reads it
            // back without checking its value.
            parcel.writeInt(1);
        }

        public static final class IdleCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel to keep the parcel position in step
                // before returning the shared instance.
                parcel.readInt();
                return Idle.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new Idle[i];
            }
        }
    }

    public static final class InProgress extends DownloadState {
        public static final Parcelable.Creator<InProgress> CREATOR = new InProgressCreator();
        public final ProgressState progress;

        public InProgress(ProgressState progress) {
            this.progress = progress;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InProgress)) {
                return false;
            }
            InProgress inProgress = (InProgress) o;
            if (!Intrinsics.areEqual(this.progress, inProgress.progress)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.progress.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "InProgress(progress=" + this.progress + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes the progress with no wrapper of its own, so InProgressCreator must read
            // exactly what ProgressState writes.
            this.progress.writeToParcel(parcel, flags);
        }

        public static final class InProgressCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Delegates to ProgressState.CREATOR and wraps the result; a malformed parcel
                // fails there.
                return new InProgress(ProgressState.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new InProgress[i];
            }
        }
    }

    public static final class Success extends DownloadState {
        public static final Success INSTANCE = new Success();
        /**
         * As with Idle, SuccessCreator always returns this instance.
         */
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return -226605322;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Success";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // The same single int as Idle, so the parcel bytes alone cannot tell Success from
            // Idle.
            parcel.writeInt(1);
        }

        public static final class SuccessCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Success.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new Success[i];
            }
        }
    }
}
