/*
 * Push settings that can be sent through a Parcel: an enabled flag, two short values notAfter and
 * notBefore, and a default flag. Every field is written as an int, with booleans as 1 or 0 and the
 * shorts widened. The creator reads four ints back in the same order and narrows the middle two to
 * short.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushConfiguration implements Parcelable {

    public static final Creator<PushConfiguration> CREATOR = new PushConfigurationCreator();

    public final boolean isEnabled;
    public final short notAfter;
    public final short notBefore;
    public final boolean isDefault;

    public PushConfiguration(boolean isEnabled, short notAfter, short notBefore, boolean isDefault) {
        this.isEnabled = isEnabled;
        this.notAfter = notAfter;
        this.notBefore = notBefore;
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PushConfiguration)) return false;
        PushConfiguration that = (PushConfiguration) obj;
        return isEnabled == that.isEnabled && notAfter == that.notAfter && notBefore == that.notBefore && isDefault == that.isDefault;
    }

    @Override
    public int hashCode() {
        int result = isEnabled ? 1231 : 1237;
        // A short widens to int with its sign, so a notAfter of -1 adds -1 rather than 65535.
        result = 31 * result + notAfter;
        result = 31 * result + notBefore;
        result = 31 * result + (isDefault ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "PushConfiguration(isEnabled=" + isEnabled + ", notAfter=" + notAfter + ", notBefore=" + notBefore + ", isDefault=" + isDefault + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnabled ? 1 : 0);
        // writeInt receives the sign-extended short, and the cast in the creator restores it
        // exactly because only values already in short range are written.
        dest.writeInt(notAfter);
        dest.writeInt(notBefore);
        dest.writeInt(isDefault ? 1 : 0);
    }

    public static final class PushConfigurationCreator implements Creator<PushConfiguration> {

        @Override
        public PushConfiguration createFromParcel(Parcel source) {
            return new PushConfiguration(
                    source.readInt() != 0,
                    (short) source.readInt(),
                    (short) source.readInt(),
                    source.readInt() != 0
            );
        }

        @Override
        public PushConfiguration[] newArray(int size) {
            return new PushConfiguration[size];
        }
    }
}
