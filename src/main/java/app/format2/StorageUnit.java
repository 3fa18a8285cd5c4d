/*
 * Defines byte, kilobyte, megabyte and gigabyte units that convert counts to and from bytes and
 * name their display label through a string resource id. Each unit class has one shared INSTANCE
 * and no fields, so parceling writes a single int marker and reading back returns that INSTANCE.
 * equals matches any object of the same class and hashCode returns a fixed constant per class. The
 * megabyte and gigabyte conversions delegate one step down (gigabyte to megabyte to kilobyte) and
 * multiply or divide by 1024 at each step, capping the input first so that positive results stay
 * within a long.
 */
package app.format2;

import android.os.Parcel;
import android.os.Parcelable;
import net.calrarex.mail.R;

public abstract class StorageUnit implements Parcelable {
    /**
     * Converts a count in this unit to bytes; the kilobyte, megabyte and gigabyte versions cap the
     * input before multiplying, so a huge positive count gives a result just below Long.MAX_VALUE
     * and does not wrap.
     */
    abstract public long toBytes(long value);

    /**
     * Converts bytes to this unit using integer division, so any remainder is dropped: 1536 bytes
     * gives 1 kilobyte.
     */
    abstract public long fromBytes(long value);

    /**
     * Returns the string resource id of the unit's display label.
     */
    abstract public int getLabelRes ();

    public final static class ByteUnit extends StorageUnit {
        public final static Creator<StorageUnit.ByteUnit> CREATOR = new Creator<StorageUnit.ByteUnit>() {
            @Override
            public StorageUnit.ByteUnit createFromParcel(Parcel in) {
                // Consumes the int marker written by writeToParcel, so reads of later values from
                // the same parcel stay aligned, then hands back the shared INSTANCE rather than a
                // new object.
                in.readInt();
                return INSTANCE;
            }

            @Override
            public StorageUnit.ByteUnit[] newArray(int size) {
                return new StorageUnit.ByteUnit[size];
            }
        };

        /**
         * Assigned during class initialization, which finishes before CREATOR can be used from
         * outside, so createFromParcel never sees it unset.
         */
        public final static ByteUnit INSTANCE = new ByteUnit();

        @Override
        public long toBytes(long value) {
            return value > Long.MAX_VALUE ? Long.MAX_VALUE : value;
        }

        @Override
        public long fromBytes(long value) {
            // Bytes are the base unit, so the value passes through unscaled.
            return value;
        }

        @Override
        public int getLabelRes() {
            return R.string.coeditor_main__size_unit_byte_label;
        }

        /* Parcelable implementation */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The unit has no state; the single int exists only so the reader has a matching value
            // to consume.
            out.writeInt(1);
        }

        /* Object implementation */

        @Override
        public String toString() {
            return "Byte";
        }

        @Override
        public boolean equals(Object obj) {
            // The class has no fields, so every ByteUnit, including any instance made besides
            // INSTANCE, is equal to every other.
            if (this == obj) return true;
            if (!(obj instanceof ByteUnit)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps the equals contract, since all ByteUnit objects are equal.
            return 1421151417;
        }
    }

    public final static class KilobyteUnit extends StorageUnit {
        public final static Creator<StorageUnit.KilobyteUnit> CREATOR = new Creator<StorageUnit.KilobyteUnit>() {
            @Override
            public StorageUnit.KilobyteUnit createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public StorageUnit.KilobyteUnit[] newArray(int size) {
                return new StorageUnit.KilobyteUnit[size];
            }
        };

        public final static KilobyteUnit INSTANCE = new KilobyteUnit();

        @Override
        public long toBytes(long value) {
            // The cap 9_007_199_254_740_991 times 1024 is 9_223_372_036_854_774_784, which is 1024
            // below Long.MAX_VALUE, so the multiplication cannot overflow for positive input.
            return (value > 9_007_199_254_740_991L ? 9_007_199_254_740_991L : value) *  1024;
        }

        @Override
        public long fromBytes(long value) {
            // Truncates: 2047 bytes gives 1, 2048 gives 2.
            return value / 1024;
        }

        @Override
        public int getLabelRes() {
            return R.string.coeditor_main__size_unit_kilobyte_label;
        }

        /* Parcelable implementation */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Same single-int marker that CREATOR reads back.
            out.writeInt(1);
        }

        /* Object implementation */

        @Override
        public String toString() {
            return "Kb";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Equality by class alone, as in ByteUnit, because the unit has no state.
            if (!(obj instanceof KilobyteUnit)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -789581496;
        }
    }

    public final static class GigabyteUnit extends StorageUnit {
        public final static Creator<StorageUnit.GigabyteUnit> CREATOR = new Creator<StorageUnit.GigabyteUnit>() {
            @Override
            public StorageUnit.GigabyteUnit createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public StorageUnit.GigabyteUnit[] newArray(int size) {
                return new StorageUnit.GigabyteUnit[size];
            }
        };

        public final static GigabyteUnit INSTANCE = new GigabyteUnit();

        @Override
        public long toBytes(long value) {
            // The cap 8_589_934_591 becomes 9_007_199_253_692_416 after the megabyte step, and
            // times 1024 that is 9_223_372_035_781_033_984, still below Long.MAX_VALUE.
            return MegabyteUnit.INSTANCE.toBytes(value > 8_589_934_591L ? 8_589_934_591L : value) *  1024;
        }

        @Override
        public long fromBytes(long value) {
            // Divides by 1024 three times through the chain: 3_221_225_472 bytes becomes 3_145_728
            // kilobytes, then 3072 megabytes, then 3 gigabytes.
            return MegabyteUnit.INSTANCE.fromBytes(value) / 1024;
        }

        @Override
        public int getLabelRes() {
            return R.string.coeditor_main__size_unit_gigabyte_label;
        }

        /* Parcelable implementation */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        /* Object implementation */

        @Override
        public String toString() {
            return "Gb";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GigabyteUnit)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -789581620;
        }
    }

    public final static class MegabyteUnit extends StorageUnit {
        public final static Creator<StorageUnit.MegabyteUnit> CREATOR = new Creator<StorageUnit.MegabyteUnit>() {
            @Override
            public StorageUnit.MegabyteUnit createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            @Override
            public StorageUnit.MegabyteUnit[] newArray(int size) {
                return new StorageUnit.MegabyteUnit[size];
            }
        };

        public final static MegabyteUnit INSTANCE = new MegabyteUnit();

        @Override
        public long toBytes(long value) {
            // The cap 8_796_093_022_207 gives 9_007_199_254_739_968 after the kilobyte step, which
            // is under the kilobyte cap, so no second cap applies, and times 1024 that gives
            // 9_223_372_036_853_727_232.
            return KilobyteUnit.INSTANCE.toBytes(value > 8_796_093_022_207L ? 8_796_093_022_207L : value) *  1024;
        }

        @Override
        public long fromBytes(long value) {
            // For non-negative input, truncating at each step gives the same result as one
            // division by 1_048_576: 3_000_000 bytes gives 2929 kilobytes, then 2 megabytes.
            return KilobyteUnit.INSTANCE.fromBytes(value) / 1024;
        }

        @Override
        public int getLabelRes() {
            return R.string.coeditor_main__size_unit_megabyte_label;
        }

        /* Parcelable implementation */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        /* Object implementation */

        @Override
        public String toString() {
            return "Mb";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MegabyteUnit)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -789581434;
        }
    }
}
