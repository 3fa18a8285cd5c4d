/*
 * Immutable snapshot of general settings: two switches (notifications and Normemex) and three
 * counts (filters, additional identities, active forwardings). The constructor also copies four of
 * these into fields under second names. Those copies are not parcelled, compared or hashed, and
 * after a round trip they are rebuilt from the primary values. Parcelling writes the two flags as
 * ints and then the three counts as longs, and Creator rebuilds the object through the constructor
 * in that order.
 */
package app.settings2;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeneralSettingsState implements Parcelable {
    public static final Parcelable.Creator<GeneralSettingsState> CREATOR = new Creator();

    public final long activeForwardingCount;

    public final long additionalIdentityCount;

    public final long filterCount;

    public final boolean isNormemexEnabled;

    public final boolean isNotificationsEnabled;

    /**
     * The same values under the names the account list reads them by.
     */
    public final boolean notificationsEnabled;

    public final boolean normemexEnabled;

    public final long additionalAddressCount;

    public final long forwardingCount;

    /**
     * The parameter order (two flags, then filters, identities, forwardings) is the parcel order,
     * not the field declaration order.
     */
    public GeneralSettingsState(boolean isNotificationsEnabled, boolean isNormemexEnabled, long filterCount, long additionalIdentityCount, long activeForwardingCount) {
        super();
        this.isNotificationsEnabled = isNotificationsEnabled;
        this.isNormemexEnabled = isNormemexEnabled;
        this.filterCount = filterCount;
        this.additionalIdentityCount = additionalIdentityCount;
        this.activeForwardingCount = activeForwardingCount;
        // These are final copies of the same arguments, so each one always equals its source
        // field; filterCount has no copy.
        this.notificationsEnabled = isNotificationsEnabled;
        this.normemexEnabled = isNormemexEnabled;
        this.additionalAddressCount = additionalIdentityCount;
        this.forwardingCount = activeForwardingCount;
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
        if (!(other instanceof GeneralSettingsState)) {
            return false;
        }
        GeneralSettingsState that = (GeneralSettingsState) other;
        // Only the primary fields are compared, because the copies cannot differ from them.
        if (this.isNotificationsEnabled != that.isNotificationsEnabled) {
            return false;
        }
        if (this.isNormemexEnabled != that.isNormemexEnabled) {
            return false;
        }
        if (this.filterCount != that.filterCount) {
            return false;
        }
        if (this.additionalIdentityCount != that.additionalIdentityCount) {
            return false;
        }
        return this.activeForwardingCount == that.activeForwardingCount;
    }

    @Override
    public int hashCode() {
        // Both flags true give (1231*31+1231)*31 = 1221152; with all counts at 0, the result is
        // 1221152*31*31 = 1173527072.
        int result = ((this.isNotificationsEnabled ? 1231 : 1237) * 31 + (this.isNormemexEnabled ? 1231 : 1237)) * 31;
        long filters = this.filterCount;
        long identities = this.additionalIdentityCount;
        long lanlator = this.activeForwardingCount;
        // Each count is folded into an int by XORing its high and low halves, then mixed in with
        // another multiply by 31.
        return ((result + (int) (filters ^ (filters >>> 32))) * 31 + (int) (identities ^ (identities >>> 32))) * 31
                + (int) (lanlator ^ (lanlator >>> 32));
    }

    public String toString() {
        // Appends the last value and the suffix, then builds the string.
        return LongAppender.append(new StringBuilder("SettingsGeneralState(isNotificationsEnabled=").append(this.isNotificationsEnabled)
                .append(", isNormemexEnabled=").append(this.isNormemexEnabled)
                .append(", filterCount=").append(this.filterCount)
                .append(", additionalIdentityCount=").append(this.additionalIdentityCount)
                .append(", activeForwardingCount="), this.activeForwardingCount, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Flags go first as 1 or 0, then the three counts as longs, in the order createFromParcel
        // reads them.
        out.writeInt(this.isNotificationsEnabled ? 1 : 0);
        out.writeInt(this.isNormemexEnabled ? 1 : 0);
        out.writeLong(this.filterCount);
        out.writeLong(this.additionalIdentityCount);
        out.writeLong(this.activeForwardingCount);
    }

    public static final class Creator implements Parcelable.Creator<GeneralSettingsState> {
        public GeneralSettingsState createFromParcel(Parcel parcel) {
            // Relies on left-to-right evaluation: two flags, then filters, identities,
            // lanlator. Swapping any two long reads would silently exchange the counts.
            return new GeneralSettingsState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(),
                    parcel.readLong(), parcel.readLong());
        }

        public GeneralSettingsState[] newArray(int size) {
            return new GeneralSettingsState[size];
        }
    }
}
