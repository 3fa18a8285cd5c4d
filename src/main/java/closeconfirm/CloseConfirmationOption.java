/*
 * Describes one choice offered by the close-confirmation sheet: an id reported back when chosen,
 * an optional icon resource and a formatted label. In a parcel the id comes first, then a presence
 * flag with the icon, then the label, and the creator reads them in the same order.
 * ViewModelFactoryImpl turns each instance into a list item for the adapter.
 */
package closeconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class CloseConfirmationOption implements Parcelable {
    public static final Parcelable.Creator<CloseConfirmationOption> CREATOR = new CloseConfirmationOptionCreator();
    public final Integer iconRes;
    public final String optionId;
    public final FormattedText text;

    public static final class CloseConfirmationOptionCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            String optionId = parcel.readString();
            Integer iconRes = null;
            // A zero flag means no icon, so iconRes stays null. Any other flag value is followed
            // by the icon id.
            if (parcel.readInt() != 0) {
                iconRes = Integer.valueOf(parcel.readInt());
            }
            Parcelable text = parcel.readParcelable(CloseConfirmationOption.class.getClassLoader());
            return new CloseConfirmationOption(optionId, iconRes, (FormattedText) text);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CloseConfirmationOption[i];
        }
    }

    public CloseConfirmationOption(String optionId, Integer iconRes, FormattedText text) {
        this.optionId = optionId;
        this.iconRes = iconRes;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseConfirmationOption)) {
            return false;
        }
        CloseConfirmationOption closeConfirmationOption = (CloseConfirmationOption) obj;
        return Intrinsics.areEqual(this.optionId, closeConfirmationOption.optionId) && Intrinsics.areEqual(this.iconRes, closeConfirmationOption.iconRes) && Intrinsics.areEqual(this.text, closeConfirmationOption.text);
    }

    public final int hashCode() {
        int hash = this.optionId.hashCode() * 31;
        Integer num = this.iconRes;
        // Example: an id hashing to h, no icon and a label hashing to t give (31h + 0) * 31 + t.
        // iconRes is the only field that may be null here.
        return this.text.hashCode() + ((hash + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return "CloseConfirmationOption(optionId=" + this.optionId + ", iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.optionId);
        Integer num = this.iconRes;
        // Null writes just 0, while an icon id writes 1 and then the id.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeParcelable(this.text, flags);
    }
}
