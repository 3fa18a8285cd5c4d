/*
 * Each retention choice is a fixed pair of an amount and a ChronoUnit; ENTRIES lists them in
 * declaration order as an unmodifiable list, and a parcel carries only the constant's name.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How long downloaded attachment files are kept: amount of unit, counted back from now. FOREVER
 * keeps them.
 */
public enum KeepTimeSetting implements Parcelable {
    /**
     * A span is amount times unit: ONE_WEEK is 1 × WEEKS, and SIX_MONTHS below is 6 × MONTHS.
     */
    ONE_WEEK(1L, ChronoUnit.WEEKS),
    ONE_MONTH(1L, ChronoUnit.MONTHS),
    SIX_MONTHS(6L, ChronoUnit.MONTHS),
    /**
     * Amount 0 with ChronoUnit.FOREVER marks the keep-everything choice rather than a span.
     */
    FOREVER(0L, ChronoUnit.FOREVER);

    public static final Parcelable.Creator<KeepTimeSetting> CREATOR = new KeepTimeSettingCreator();
    public static final List<KeepTimeSetting> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final long amount;
    public final ChronoUnit unit;

    private KeepTimeSetting(long amount, ChronoUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The name goes into the parcel, not the ordinal, so reordering constants is harmless but
        // renaming one breaks parcels already written.
        dest.writeString(name());
    }

    public static final class KeepTimeSettingCreator implements Parcelable.Creator<KeepTimeSetting> {
        @Override
        public final KeepTimeSetting createFromParcel(Parcel parcel) {
            return KeepTimeSetting.valueOf(parcel.readString());
        }

        @Override
        public final KeepTimeSetting[] newArray(int size) {
            return new KeepTimeSetting[size];
        }
    }
}
