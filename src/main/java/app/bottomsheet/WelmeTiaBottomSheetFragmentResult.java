/*
 * Parcelable sheet result that carries one flag, otherDialogsDismissRequired. It is written as a
 * single int, 1 or 0, and Creator reads any non-zero int back as true, so a round trip keeps the
 * value. Equality and the hash depend on the flag alone.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringJoiner;

public final class WelmeTiaBottomSheetFragmentResult implements Parcelable {
    public static final Parcelable.Creator<WelmeTiaBottomSheetFragmentResult> CREATOR = new Creator();
    public final boolean otherDialogsDismissRequired;

    public WelmeTiaBottomSheetFragmentResult(boolean otherDialogsDismissRequired) {
        this.otherDialogsDismissRequired = otherDialogsDismissRequired;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WelmeTiaBottomSheetFragmentResult) && this.otherDialogsDismissRequired == ((WelmeTiaBottomSheetFragmentResult) obj).otherDialogsDismissRequired;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode: true gives 1231 and false gives 1237.
        return this.otherDialogsDismissRequired ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(")", new StringBuilder("WelmeTiaBottomSheetFragmentResult(isOtherDialogsDismissRequired="), this.otherDialogsDismissRequired);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel, with exactly one int per object.
        dest.writeInt(this.otherDialogsDismissRequired ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new WelmeTiaBottomSheetFragmentResult(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Array factory that the Parcelable machinery uses for typed arrays of this class.
            return new WelmeTiaBottomSheetFragmentResult[size];
        }
    }
}
