/*
 * Parcelable value holding an enabled flag, a message, an html flag and optional start and end
 * times. copy builds a changed instance under a bit mask, and equals and hashCode cover all five
 * fields. writeToParcel and ConfigCreator must agree on field order: enabled, message, html, then
 * each time. A null time is written as 0; otherwise the time goes through
 * ParcelWriter.writeTaggedLong with tag 1, which createFromParcel reads back as an int followed by
 * a long.
 */
package normemex.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.transfer.ParcelWriter;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class NormemexConfig implements Parcelable {
    public static final Parcelable.Creator<NormemexConfig> CREATOR = new ConfigCreator();
    public final boolean enabled;
    public final String message;
    public final boolean html;
    public final Long startTime;
    public final Long endTime;

    public NormemexConfig(boolean enabled, String message, boolean html, Long startTime, Long endTime) {

        this.enabled = enabled;
        this.message = message;
        this.html = html;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Bits of mask select the values taken from config; html is always taken from config.
    public static NormemexConfig copy(NormemexConfig config, boolean enabled, String message, Long startTime, Long endTime, int mask) {
        // For mask 9, enabled and startTime come from config, while the passed message and endTime
        // are used.
        if ((mask & 1) != 0) {
            enabled = config.enabled;
        }

        if ((mask & 2) != 0) {
            message = config.message;
        }

        if ((mask & 8) != 0) {
            startTime = config.startTime;
        }

        if ((mask & 16) != 0) {
            endTime = config.endTime;
        }


        return new NormemexConfig(enabled, message, config.html, startTime, endTime);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        return "NormemexConfig(isEnabled=" + this.enabled + ", message=" + this.message + ", isHtml=" + this.html + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. Each field
        // is folded in with a multiplier of 31, and a null time adds 0.
        int result = (HashCombiner.combine((this.enabled ? 1231 : 1237) * 31, this.message, 31) + (this.html ? 1231 : 1237)) * 31;
        result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        return result + (this.endTime != null ? this.endTime.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NormemexConfig)) {
            return false;
        }
        NormemexConfig other = (NormemexConfig) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so configs that both lack a message or a
        // time can still match.
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.html != other.html) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Booleans are written as the ints 1 or 0, because the read side tests readInt() != 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.message);
        parcel.writeInt(this.html ? 1 : 0);
        // The leading int marks presence: createFromParcel reads a long only when that int is
        // nonzero.
        if (this.startTime == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(parcel, 1, this.startTime);
        }

        if (this.endTime == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(parcel, 1, this.endTime);
        }

    }

    public static final class ConfigCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            boolean html = true;
            // Reads must follow the write order exactly; a skipped or swapped read shifts every
            // later field.
            boolean enabled = parcel.readInt() != 0;
            String message = parcel.readString();
            // html starts as true and is cleared only for a 0, so any nonzero int reads as true.
            if (parcel.readInt() == 0) {
                html = false;
            }

            Long startTime;
            if (parcel.readInt() == 0) {
                startTime = null;
            } else {
                startTime = parcel.readLong();

            }

            Long endTime;
            if (parcel.readInt() == 0) {
                endTime = null;
            } else {
                endTime = parcel.readLong();
            }

            return new NormemexConfig(enabled, message, html, startTime, endTime);
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives Parcel a typed NormemexConfig array of the requested size to fill.
            return new NormemexConfig[size];
        }
    }
}
