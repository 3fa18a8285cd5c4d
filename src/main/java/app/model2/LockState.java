/*
 * Abstract base for lock states that are passed through Parcels: a stateless Initializing
 * singleton and a LockData value holding PIN, biometric and background-lock flags plus a delay.
 * Each subclass has its own CREATOR, and neither writes a tag that names its subclass, so the
 * reading side must choose the right creator. Initializing writes a single int that its creator
 * skips. LockData writes four ints for its booleans followed by one long, and its creator reads
 * them back in that order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LockState implements Parcelable {

    public static final class Initializing extends LockState {

        /**
         * Every unparcel returns this shared instance, but equals still treats any Initializing
         * object as equal to any other.
         */
        public static final Initializing INSTANCE = new Initializing();
        public static final Creator<Initializing> CREATOR = new InitializingCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Initializing)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, which stays consistent with equals because equals makes all
            // Initializing objects equal.
            return 1770634163;
        }

        @Override
        public String toString() {
            return "Initializing";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one placeholder int. The creator must read it back so that the next value in
            // the parcel starts at the right position.
            dest.writeInt(1);
        }

        public static final class InitializingCreator implements Creator<Initializing> {

            @Override
            public Initializing createFromParcel(Parcel source) {
                source.readInt();
                return Initializing.INSTANCE;
            }

            @Override
            public Initializing[] newArray(int size) {
                return new Initializing[size];
            }
        }
    }

    public static final class LockData extends LockState {

        public static final Creator<LockData> CREATOR = new LockDataCreator();

        public final boolean isPinSet;
        public final boolean isBiometricSet;
        public final boolean isBiometricAvailable;
        public final boolean isBackgroundLock;
        public final long lockDelay;

        public LockData(boolean isPinSet, boolean isBiometricSet, boolean isBiometricAvailable,
                boolean isBackgroundLock, long lockDelay) {
            this.isPinSet = isPinSet;
            this.isBiometricSet = isBiometricSet;
            this.isBiometricAvailable = isBiometricAvailable;
            this.isBackgroundLock = isBackgroundLock;
            this.lockDelay = lockDelay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof LockData)) return false;
            LockData that = (LockData) obj;
            return isPinSet == that.isPinSet
                    && isBiometricSet == that.isBiometricSet
                    && isBiometricAvailable == that.isBiometricAvailable
                    && isBackgroundLock == that.isBackgroundLock
                    && lockDelay == that.lockDelay;
        }

        @Override
        public int hashCode() {
            // Booleans hash to 1231 or 1237, as in Boolean.hashCode, and lockDelay is folded as in
            // Long.hashCode. With all four flags true and lockDelay 0 the chain gives 1231, 39392,
            // 1222383, 37895104 and finally 1174748224.
            int result = isPinSet ? 1231 : 1237;
            result = 31 * result + (isBiometricSet ? 1231 : 1237);
            result = 31 * result + (isBiometricAvailable ? 1231 : 1237);
            result = 31 * result + (isBackgroundLock ? 1231 : 1237);
            result = 31 * result + (int) (lockDelay ^ (lockDelay >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "LockData(isPinSet=" + isPinSet + ", isBiometricSet=" + isBiometricSet
                    + ", isBiometricAvailable=" + isBiometricAvailable + ", isBackgroundLock=" + isBackgroundLock
                    + ", lockDelay=" + lockDelay + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans are written as the ints 1 or 0, and the creator maps any nonzero int back
            // to true. The five values must be read in exactly this order.
            dest.writeInt(isPinSet ? 1 : 0);
            dest.writeInt(isBiometricSet ? 1 : 0);
            dest.writeInt(isBiometricAvailable ? 1 : 0);
            dest.writeInt(isBackgroundLock ? 1 : 0);
            dest.writeLong(lockDelay);
        }

        public static final class LockDataCreator implements Creator<LockData> {

            @Override
            public LockData createFromParcel(Parcel source) {
                // Arguments are evaluated left to right, so the four readInt calls fill isPinSet,
                // isBiometricSet, isBiometricAvailable and isBackgroundLock in the order they were
                // written, and readLong then takes lockDelay.
                return new LockData(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readLong()
                );
            }

            @Override
            public LockData[] newArray(int size) {
                return new LockData[size];
            }
        }
    }
}
