/*
 * Carries every setting of one alert from AlertDialogBuilder.show to AlertViewModel inside the
 * fragment arguments, as a Parcelable that can be saved and restored with the fragment.
 * writeToParcel and ArgumentsCreator.createFromParcel must handle the fields in the same order.
 * Each nullable Integer and AlertButton is preceded by a 0/1 presence int. equals, hashCode and
 * toString cover all nine fields, field by field, in declaration order.
 */
package app.alert;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlertArguments implements Parcelable {

    /**
     * The Parcelable contract looks up this static field by name when unparcelling, so
     * readParcelable of an AlertArguments depends on it.
     */
    public static final Parcelable.Creator<AlertArguments> CREATOR = new ArgumentsCreator();

    /**
     * Reported back as the alertId argument of both AlertCallback methods and carried in every
     * event AlertViewModel emits.
     */
    public final String id;

    /**
     * A drawable resource id passed to setImageResource in renderState; null makes renderState
     * clear and hide the icon view.
     */
    public final Integer iconResourceId;

    public final FormattedText title;

    /**
     * Unlike the title, this text is formatted with the link handler as its argument, so any links
     * it holds map to messageLinkList.
     */
    public final FormattedText message;

    /**
     * Link targets indexed by MessageLinkClickedAction.linkIndex. It may be null when the message
     * has no links, but a link click then fails the check in AlertViewModel.handleAction.
     */
    public final List<String> messageLinkList;

    /**
     * The three buttons fill the three button views in order; a null one hides its view, and the
     * action tied to it fails AlertViewModel's check.
     */
    public final AlertButton button1;

    public final AlertButton button2;

    public final AlertButton button3;

    /**
     * Not read by the alert code itself: it is only handed back with each callback and event.
     */
    public final Bundle callbackBundle;

    public AlertArguments(
        String id,
        Integer iconResourceId,
        FormattedText title,
        FormattedText message,
        List<String> messageLinkList,
        AlertButton button1,
        AlertButton button2,
        AlertButton button3,
        Bundle callbackBundle
    ) {
        this.id = id;
        this.iconResourceId = iconResourceId;
        this.title = title;
        this.message = message;
        this.messageLinkList = messageLinkList;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.callbackBundle = callbackBundle;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, icon flag and value, title, message, link list, three button flag/value
        // pairs, bundle. createFromParcel reads in exactly this order, so a change here must be
        // mirrored there.
        dest.writeString(id);
        // A null icon writes only 0; icon 7 writes 1 and then 7, and the reader takes the second
        // int only after seeing 1.
        if (iconResourceId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(iconResourceId);
        }
        // writeParcelable records the concrete class name, so the reader restores the right
        // FormattedText subtype.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(message, flags);
        dest.writeStringList(messageLinkList);
        // Buttons are written inline with no class name, so the preceding flag alone tells the
        // reader whether to call AlertButton.CREATOR.
        if (button1 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            button1.writeToParcel(dest, flags);
        }
        if (button2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            button2.writeToParcel(dest, flags);
        }
        if (button3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            button3.writeToParcel(dest, flags);
        }
        dest.writeBundle(callbackBundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertArguments)) {
            return false;
        }
        AlertArguments alertArguments = (AlertArguments) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // nullable fields compare safely.
        if (!Intrinsics.areEqual(id, alertArguments.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconResourceId, alertArguments.iconResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, alertArguments.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, alertArguments.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageLinkList, alertArguments.messageLinkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(button1, alertArguments.button1)) {
            return false;
        }
        if (!Intrinsics.areEqual(button2, alertArguments.button2)) {
            return false;
        }
        if (!Intrinsics.areEqual(button3, alertArguments.button3)) {
            return false;
        }
        if (!Intrinsics.areEqual(callbackBundle, alertArguments.callbackBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Folds the fields with the usual 31 multiplier, each null field adding 0. With only id
        // set to a string hashing to h, every other step just multiplies, giving h times 31 to the
        // eighth power in wrapping int arithmetic.
        int hashCode2 = id.hashCode() * 31;
        if (iconResourceId == null) {
            hashCode = 0;
        } else {
            hashCode = iconResourceId.hashCode();
        }
        int hashCode3 = (hashCode2 + hashCode) * 31;
        if (title == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (title.hashCode() + hashCode3) * 31;
        }
        if (message == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (message.hashCode() + hashCode3) * 31;
        }
        if (messageLinkList == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (messageLinkList.hashCode() + hashCode3) * 31;
        }
        if (button1 == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (button1.hashCode() + hashCode3) * 31;
        }
        if (button2 == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (button2.hashCode() + hashCode3) * 31;
        }
        if (button3 == null) {
            hashCode3 = (hashCode3 + 0) * 31;
        } else {
            hashCode3 = (button3.hashCode() + hashCode3) * 31;
        }
        if (callbackBundle == null) {
            return hashCode3 + 0;
        }
        return hashCode3 + callbackBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces the form AlertArguments(id=…, iconResourceId=…, …), printing null for absent
        // fields.
        stringBuilder.append("AlertArguments(");
        stringBuilder.append("id=");
        stringBuilder.append(id);
        stringBuilder.append(", ");
        stringBuilder.append("iconResourceId=");
        stringBuilder.append(iconResourceId);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(title);
        stringBuilder.append(", ");
        stringBuilder.append("message=");
        stringBuilder.append(message);
        stringBuilder.append(", ");
        stringBuilder.append("messageLinkList=");
        stringBuilder.append(messageLinkList);
        stringBuilder.append(", ");
        stringBuilder.append("button1=");
        stringBuilder.append(button1);
        stringBuilder.append(", ");
        stringBuilder.append("button2=");
        stringBuilder.append(button2);
        stringBuilder.append(", ");
        stringBuilder.append("button3=");
        stringBuilder.append(button3);
        stringBuilder.append(", ");
        stringBuilder.append("callbackBundle=");
        stringBuilder.append(callbackBundle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Java evaluates constructor arguments left to right, so the reads in the single call below
     * happen in writeToParcel's order. Each ternary reads the flag int before deciding whether a
     * value follows.
     */
    public static final class ArgumentsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            // The class loader of AlertArguments lets readParcelable and readBundle resolve the
            // app's own classes.
            return new AlertArguments(source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readParcelable(AlertArguments.class.getClassLoader()), source.readParcelable(AlertArguments.class.getClassLoader()), source.createStringArrayList(), source.readInt() == 0 ? null : AlertButton.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : AlertButton.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : AlertButton.CREATOR.createFromParcel(source), source.readBundle(AlertArguments.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new AlertArguments[size];
        }
    }
}
