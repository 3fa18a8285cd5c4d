/*
 * Closed set of Parcelable outcomes for a decryption attempt: three stateless variants, each with
 * a shared INSTANCE, and Invalid, which carries a count of attempts left. Each subclass has its
 * own CREATOR, and its parcel holds no type tag, so a reader must already know which subtype it is
 * unpacking. The stateless variants write a placeholder int, which their creator reads and
 * discards before returning INSTANCE.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.format.IntAppender;

public abstract class DecryptionResult
implements Parcelable {

    public static final class DecryptionFailed
    extends DecryptionResult {
        /**
         * Shared instance that DecryptionFailedCreator returns on every parcel read.
         */
        public static final DecryptionFailed INSTANCE = new DecryptionFailed();
        public static final Parcelable.Creator<DecryptionFailed> CREATOR = new DecryptionFailedCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DecryptionFailed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -479203653;
        }

        @Override
        public final String toString() {
            return "DecryptionFailed";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The int carries no data; createFromParcel reads and drops it, so the read position
            // ends where writing ended.
            parcel.writeInt(1);
        }

        public static final class DecryptionFailedCreator
        implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new DecryptionFailed[size];
            }
        }
    }

    public static final class Invalid
    extends DecryptionResult {
        public static final Parcelable.Creator<Invalid> CREATOR = new InvalidCreator();
        /**
         * The count is held as given: the constructor applies no range check, so zero or negative
         * values are kept.
         */
        public final int attemptsLeft;

        public Invalid(int attemptsLeft) {
            this.attemptsLeft = attemptsLeft;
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
            if (!(object instanceof Invalid)) {
                return false;
            }
            Invalid invalid = (Invalid)object;
            if (this.attemptsLeft != invalid.attemptsLeft) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The count itself is the hash, so Invalid(3) hashes to 3; this is consistent with
            // equals, which compares only the count.
            return this.attemptsLeft;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Invalid(attemptsLeft=");
            return IntAppender.finish(stringBuilder, this.attemptsLeft, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Only the count is written: the parcel for Invalid(2) is the single int 2, which
            // InvalidCreator turns back into a new Invalid(2).
            parcel.writeInt(this.attemptsLeft);
        }

        public static final class InvalidCreator
        implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Invalid(parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Invalid[size];
            }
        }
    }

    public static final class InvalidDecryptionKey
    extends DecryptionResult {
        /**
         * Shared instance returned by every parcel read of this variant.
         */
        public static final InvalidDecryptionKey INSTANCE = new InvalidDecryptionKey();
        public static final Parcelable.Creator<InvalidDecryptionKey> CREATOR = new InvalidDecryptionKeyCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof InvalidDecryptionKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -355245552;
        }

        @Override
        public final String toString() {
            return "InvalidDecryptionKey";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Placeholder int, read and dropped by InvalidDecryptionKeyCreator.
            parcel.writeInt(1);
        }

        public static final class InvalidDecryptionKeyCreator
        implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new InvalidDecryptionKey[size];
            }
        }
    }

    public static final class Valid
    extends DecryptionResult {
        /**
         * Shared instance for this outcome, returned by ValidCreator.
         */
        public static final Valid INSTANCE = new Valid();
        public static final Parcelable.Creator<Valid> CREATOR = new ValidCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Valid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1870107801;
        }

        @Override
        public final String toString() {
            return "Valid";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Same placeholder scheme as the other stateless variants; all three write the value
            // 1, so the parcel alone cannot tell them apart.
            parcel.writeInt(1);
        }

        public static final class ValidCreator
        implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The placeholder is read only to advance the parcel; its value is not checked.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Valid[size];
            }
        }
    }
}
