/*
 * Describes a notification-style entry: an icon with its color, a formatted title with optional
 * accessibility text, sender and subject strings, and an optional action label with its own color.
 * It supports value equality, hashing, a debug string and Parcel transport, where writeToParcel
 * and NotifyModifyCreator must agree on field order. hashCode requires only title to be non-null;
 * the other reference fields may be null in every method.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyModify implements Parcelable {

    /**
     * Used by Parcel to rebuild instances; it reads with this class's class loader so that the
     * FormattedText fields can be resolved.
     */
    public static final Creator<NotifyModify> CREATOR = new NotifyModifyCreator();

    public final int iconResourceId;

    public final int iconColorResourceId;

    public final FormattedText title;

    public final FormattedText titleContentDescription;

    public final String senderEmail;

    public final String senderName;

    public final String subject;

    /**
     * Optional; when it is null, no action label value is written and the creator restores null.
     */
    public final Integer actionStringResourceId;

    public final Integer actionColorResourceId;

    public NotifyModify(int iconResourceId, int iconColorResourceId, FormattedText title, FormattedText titleContentDescription, String senderEmail, String senderName, String subject, Integer actionStringResourceId, Integer actionColorResourceId) {
        this.iconResourceId = iconResourceId;
        this.iconColorResourceId = iconColorResourceId;
        this.title = title;
        this.titleContentDescription = titleContentDescription;
        this.senderEmail = senderEmail;
        this.senderName = senderName;
        this.subject = subject;
        this.actionStringResourceId = actionStringResourceId;
        this.actionColorResourceId = actionColorResourceId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyModify)) {
            return false;
        }
        // Compares the fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        NotifyModify notifyModify = (NotifyModify) other;
        if (this.iconResourceId != notifyModify.iconResourceId) {
            return false;
        }
        if (this.iconColorResourceId != notifyModify.iconColorResourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notifyModify.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleContentDescription, notifyModify.titleContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderEmail, notifyModify.senderEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, notifyModify.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, notifyModify.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionStringResourceId, notifyModify.actionStringResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionColorResourceId, notifyModify.actionColorResourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes.combineHash computes (title.hashCode() + prim) * 31, so with icon 2 and color 3
        // the prefix is (2*31+3)*31 = 2015, giving (title hash + 2015) * 31; this is the usual
        // 31-multiplier chain, and it throws NullPointerException if title is null.
        int result = Hashes.combineHash((this.iconResourceId * 31 + this.iconColorResourceId) * 31, 31, this.title);
        FormattedText formattedText = this.titleContentDescription;
        // Each nullable field adds 0 when null, then the running total is multiplied by 31 before
        // the next field.
        result = (result + (formattedText == null ? 0 : formattedText.hashCode())) * 31;
        String str = this.senderEmail;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.senderName;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.subject;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.actionStringResourceId;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        num = this.actionColorResourceId;
        // The last field is added without a final multiply, which ends the chain.
        return result + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NotifyModify(iconResourceId=");
        stringBuilder.append(this.iconResourceId);
        stringBuilder.append(", iconColorResourceId=");
        stringBuilder.append(this.iconColorResourceId);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", titleContentDescription=");
        stringBuilder.append(this.titleContentDescription);
        stringBuilder.append(", senderEmail=");
        stringBuilder.append(this.senderEmail);
        stringBuilder.append(", senderName=");
        stringBuilder.append(this.senderName);
        stringBuilder.append(", subject=");
        stringBuilder.append(this.subject);
        stringBuilder.append(", actionStringResourceId=");
        stringBuilder.append(this.actionStringResourceId);
        stringBuilder.append(", actionColorResourceId=");
        stringBuilder.append(this.actionColorResourceId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.iconResourceId);
        out.writeInt(this.iconColorResourceId);
        // Both FormattedText values are written as Parcelables, so a null titleContentDescription
        // still round-trips.
        out.writeParcelable(this.title, flags);
        out.writeParcelable(this.titleContentDescription, flags);
        out.writeString(this.senderEmail);
        out.writeString(this.senderName);
        out.writeString(this.subject);
        // Each optional Integer is written as a 0 flag when null, or as a 1 flag followed by the
        // value, because a Parcel has no native nullable int.
        if (this.actionStringResourceId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.actionStringResourceId.intValue());
        }
        if (this.actionColorResourceId == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(this.actionColorResourceId.intValue());
    }

    public static final class NotifyModifyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads happen in the same
            // order writeToParcel wrote them, and in each flag-and-value pair the flag is read
            // before the conditional value.
            return new NotifyModify(parcel.readInt(), parcel.readInt(),
                    (FormattedText) parcel.readParcelable(NotifyModify.class.getClassLoader()),
                    (FormattedText) parcel.readParcelable(NotifyModify.class.getClassLoader()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Sized for Parcelable array creation; the slots start null.
            return new NotifyModify[size];
        }
    }
}
