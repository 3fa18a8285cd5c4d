/*
 * Immutable snapshot of data settings: separate auto-download states for mobile and Wi-Fi, a
 * keep-time setting, total used space and a default flag. The two auto-download states are written
 * with writeParcelable, which records their concrete class, so Disabled or Enabled comes back
 * through its own CREATOR. The keep-time setting is written inline, and Creator reads the five
 * values in the same order writeToParcel writes them.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DataSettingsState implements Parcelable {
    public static final Parcelable.Creator<DataSettingsState> CREATOR = new Creator();

    public final KeepTimeSetting keepTime;

    public final boolean isDefault;

    public final AutodownloadState mobileAutodownloadState;

    public final AutodownloadState wifiAutodownloadState;

    public final long totalUsedSpace;

    /**
     * Parameter order (mobile, wifi, keep time, used space, default) differs from the field
     * declaration order but matches the parcel order.
     */
    public DataSettingsState(AutodownloadState mobileAutodownloadState, AutodownloadState wifiAutodownloadState, KeepTimeSetting keepTimeSetting, long totalUsedSpace, boolean isDefault) {
        super();
        this.mobileAutodownloadState = mobileAutodownloadState;
        this.wifiAutodownloadState = wifiAutodownloadState;
        this.keepTime = keepTimeSetting;
        this.totalUsedSpace = totalUsedSpace;
        this.isDefault = isDefault;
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
        if (!(other instanceof DataSettingsState)) {
            return false;
        }
        DataSettingsState that = (DataSettingsState) other;
        // Intrinsics.areEqual is a null-tolerant equals, so Enabled states compare by their four
        // limits rather than by reference.
        if (!Intrinsics.areEqual(this.mobileAutodownloadState, that.mobileAutodownloadState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiAutodownloadState, that.wifiAutodownloadState)) {
            return false;
        }
        // keepTime is compared by reference with !=, not with equals.
        if (this.keepTime != that.keepTime) {
            return false;
        }
        if (this.totalUsedSpace != that.totalUsedSpace) {
            return false;
        }
        return this.isDefault == that.isDefault;
    }

    @Override
    public int hashCode() {
        // Needs all three object fields to be non-null. For example, object hashes of 1, space 0
        // and isDefault false give ((1*31+1)*31+1)*31 = 30783, then 30783*31+1237 = 955510.
        int result = this.mobileAutodownloadState.hashCode() * 31;
        result = (this.wifiAutodownloadState.hashCode() + result) * 31;
        result = (this.keepTime.hashCode() + result) * 31;
        long value = this.totalUsedSpace;
        return (result + (int) (value ^ (value >>> 32))) * 31 + (this.isDefault ? 1231 : 1237);
    }

    public String toString() {
        return "DataSettingsState(mobileAutodownloadState=" + this.mobileAutodownloadState
                + ", wifiAutodownloadState=" + this.wifiAutodownloadState + ", keepTime=" + this.keepTime
                + ", totalUsedSpace=" + this.totalUsedSpace + ", isDefault=" + this.isDefault + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the class name with each value, which lets the reader rebuild the
        // correct subclass.
        out.writeParcelable(this.mobileAutodownloadState, flags);
        out.writeParcelable(this.wifiAutodownloadState, flags);
        // Writes keepTime inline without a class name, so it is read at this exact position
        // through KeepTimeSetting.CREATOR.
        this.keepTime.writeToParcel(out, flags);
        out.writeLong(this.totalUsedSpace);
        out.writeInt(this.isDefault ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DataSettingsState> {
        public DataSettingsState createFromParcel(Parcel parcel) {
            // readParcelable uses this class's loader to resolve the subclass named in the parcel;
            // the cast assumes the result is an AutodownloadState.
            AutodownloadState mobile = (AutodownloadState) parcel.readParcelable(DataSettingsState.class.getClassLoader());
            AutodownloadState wifi = (AutodownloadState) parcel.readParcelable(DataSettingsState.class.getClassLoader());
            KeepTimeSetting keepTime = KeepTimeSetting.CREATOR.createFromParcel(parcel);
            long readLong = parcel.readLong();
            boolean isDefault = parcel.readInt() != 0;
            return new DataSettingsState(mobile, wifi, keepTime, readLong, isDefault);
        }

        public DataSettingsState[] newArray(int size) {
            return new DataSettingsState[size];
        }
    }
}
