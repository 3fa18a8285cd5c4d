/*
 * Pairs the id that reports which button closed the alert with the text shown on that button, and
 * parcels both as part of AlertArguments.
 */
package app.alert;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public final class AlertButton implements Parcelable {

    public static final Parcelable.Creator<AlertButton> CREATOR = new ButtonCreator();

    /**
     * Becomes the buttonId of the CloseEvent for this button and so the action argument of
     * onAlertDismissed.
     */
    public final String id;

    public final FormattedText text;

    public AlertButton(String id, FormattedText text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ButtonCreator reads id then text, so this order must stay the same on both sides.
        dest.writeString(id);
        dest.writeParcelable(text, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertButton)) {
            return false;
        }
        AlertButton alertButton = (AlertButton) other;
        if (!Intrinsics.areEqual(id, alertButton.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, alertButton.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A button with id hashing to 2 and text hashing to 5 gives 2 times 31 plus 5, which is
        // 67.
        return (id.hashCode() * 31) + text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AlertButton(");
        stringBuilder.append("id=");
        stringBuilder.append(id);
        stringBuilder.append(", ");
        stringBuilder.append("text=");
        stringBuilder.append(text);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class ButtonCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // The class loader lets readParcelable find the concrete FormattedText class written
            // by writeToParcel.
            return new AlertButton(source.readString(), source.readParcelable(AlertButton.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new AlertButton[size];
        }
    }
}
