/*
 * Abstract base for PIN check outcomes passed through Parcels; both subclasses,
 * CheckPinCodeAttemptsError and CipherFlow, are stateless singletons. They are written
 * differently. CheckPinCodeAttemptsError writes one placeholder int that its creator skips, while
 * CipherFlow writes nothing and its creator reads nothing. Each creator must therefore be paired
 * with its own class's writeToParcel.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PinCheckResult implements Parcelable {

    public static final class CheckPinCodeAttemptsError extends PinCheckResult {

        /**
         * Every unparcel returns this instance, but equals accepts any object of this class.
         */
        public static final CheckPinCodeAttemptsError INSTANCE = new CheckPinCodeAttemptsError();
        public static final Creator<CheckPinCodeAttemptsError> CREATOR = new CheckPinCodeAttemptsErrorCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CheckPinCodeAttemptsError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals because equals makes all instances equal.
            return 711309877;
        }

        @Override
        public String toString() {
            return "CheckPinCodeAttemptsError";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class CheckPinCodeAttemptsErrorCreator implements Creator<CheckPinCodeAttemptsError> {

            @Override
            public CheckPinCodeAttemptsError createFromParcel(Parcel source) {
                // Discards the placeholder int so that the read position moves exactly as far as
                // writeToParcel advanced it.
                source.readInt();
                return CheckPinCodeAttemptsError.INSTANCE;
            }

            @Override
            public CheckPinCodeAttemptsError[] newArray(int size) {
                return new CheckPinCodeAttemptsError[size];
            }
        }
    }

    /** The unlock goes on through the PIN: the cipher (biometric) copy is not used. */
    public static final class CipherFlow extends PinCheckResult {

        /**
         * The anonymous creator hands back this shared instance. CipherFlow does not override
         * equals, so comparisons use identity, and an object read from a parcel is this same
         * instance.
         */
        public static final CipherFlow INSTANCE = new CipherFlow();
        public static final Creator<CipherFlow> CREATOR = new Creator<CipherFlow>() {

            @Override
            public CipherFlow createFromParcel(Parcel source) {
                // Nothing is written for this result, so nothing is read back.
                return CipherFlow.INSTANCE;
            }

            @Override
            public CipherFlow[] newArray(int size) {
                return new CipherFlow[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
