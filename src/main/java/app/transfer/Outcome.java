/*
 * Three Parcelable results: Failure wraps a Throwable, Progress carries current and total counts,
 * and Success is a field-free shared value. Each case's Creator reads exactly what its
 * writeToParcel writes, in the same order. equals, hashCode and toString are based on the same
 * fields.
 */
package app.transfer;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome implements Parcelable {
    public static final class Failure extends Outcome {
        public static final Parcelable.Creator<Failure> CREATOR = new FailureCreator();
        public final Throwable throwable;
        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        public static final class FailureCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new Failure((Throwable) parcel.readSerializable());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                return new Failure[size];
            }
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            // writeSerializable serializes the whole Throwable, including its cause and stack
            // trace, and throws if anything it references cannot be serialized. Reading it back
            // yields a new copy.
            parcel.writeSerializable(this.throwable);
        }
        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // Throwable keeps Object's identity equals unless a subclass overrides it, so a
            // Failure rebuilt from a parcel does not equal the one that was written.
            return Intrinsics.areEqual(this.throwable, failure.throwable);
        }
        @Override
        public final int hashCode() {
            // throwable is dereferenced directly, so hashing needs it to be non-null.
            return this.throwable.hashCode();
        }
        @Override
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ")";
        }
    }
    public static final class Progress extends Outcome {
        public static final Parcelable.Creator<Progress> CREATOR = new ProgressCreator();
        public final long current;
        public final long total;
        public Progress(long current, long total) {
            this.current = current;
            this.total = total;
        }

        public static final class ProgressCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new Progress(parcel.readLong(), parcel.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Progress[size];
            }
        }
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(this.current);
            parcel.writeLong(this.total);
        }
        @Override
        public final int describeContents() {
            return 0;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) obj;
            return this.current == progress.current && this.total == progress.total;
        }
        @Override
        public final int hashCode() {
            long current = this.current;
            int currentHash = (int) (current ^ (current >>> 32));
            long total = this.total;
            int totalHash = (int) (total ^ (total >>> 32));
            // Each long is folded by XOR of its halves; current 3 and total 10 give 3 * 31 + 10 =
            // 103.
            return (currentHash * 31) + totalHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Progress(current=");
            sb.append(this.current);
            sb.append(", total=");
            return LongAppender.append(sb, this.total, ")");
        }
    }
    public static final class Success extends Outcome {
        /**
         * Success has an implicit public constructor, so other instances can exist, which is why
         * equals tests the type instead of identity.
         */
        public static final Success instance = new Success();
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();

        public static final class SuccessCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the int that writeToParcel wrote, keeping later reads from the same
                // parcel aligned, and returns the shared instance rather than a new one.
                parcel.readInt();
                return instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Success[size];
            }
        }
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Success writes one int, which SuccessCreator reads and discards. Changing only one
            // side would shift every later read from the same parcel.
            parcel.writeInt(1);
        }
        @Override
        public final int describeContents() {
            return 0;
        }
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Success);
        }
        @Override
        public final int hashCode() {
            // A fixed constant, consistent with equals treating every Success as equal.
            return -190928495;
        }
        @Override
        public final String toString() {
            return "Success";
        }
    }
}
