/*
 * Immutable display options tied to an email address: whether to include the subject, how to show
 * the sender, and whether to include a snippet. It is parcelled as the string, a subject flag int,
 * the sender setting written inline, and a snippet flag int. Creator reads these back in the same
 * order.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImnDisplaySettingsState implements Parcelable {
    public static final Parcelable.Creator<ImnDisplaySettingsState> CREATOR = new Creator();

    public final String email;

    public final boolean includeSnippet;

    public final boolean includeSubject;

    public final SenderDisplaySetting includeSender;

    public ImnDisplaySettingsState(String email, boolean includeSubject, SenderDisplaySetting includeSender, boolean includeSnippet) {
        super();
        this.email = email;
        this.includeSubject = includeSubject;
        this.includeSender = includeSender;
        this.includeSnippet = includeSnippet;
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
        if (!(other instanceof ImnDisplaySettingsState)) {
            return false;
        }
        ImnDisplaySettingsState that = (ImnDisplaySettingsState) other;
        // Intrinsics.areEqual tolerates a null email here, but hashCode below needs a non-null
        // email.
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (this.includeSubject != that.includeSubject) {
            return false;
        }
        // The sender setting is compared by reference with !=, not with equals.
        if (this.includeSender != that.includeSender) {
            return false;
        }
        return this.includeSnippet == that.includeSnippet;
    }

    @Override
    public int hashCode() {
        // For example, an email hash of 1, subject false, sender hash 2 and snippet true give
        // (1*31+1237)*31 = 39308, then (2+39308)*31+1231 = 1219841.
        int result = (this.email.hashCode() * 31 + (this.includeSubject ? 1231 : 1237)) * 31;
        return (this.includeSender.hashCode() + result) * 31 + (this.includeSnippet ? 1231 : 1237);
    }

    public String toString() {
        return "ImnDisplaySettingsState(email=" + this.email + ", includeSubject=" + this.includeSubject
                + ", includeSender=" + this.includeSender + ", includeSnippet=" + this.includeSnippet + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.email);
        out.writeInt(this.includeSubject ? 1 : 0);
        // Writes the sender setting without a class name, so the reader must call
        // SenderDisplaySetting.CREATOR at this position.
        this.includeSender.writeToParcel(out, flags);
        out.writeInt(this.includeSnippet ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ImnDisplaySettingsState> {
        public ImnDisplaySettingsState createFromParcel(Parcel parcel) {
            // Left-to-right evaluation keeps the reads in write order: string, subject int, sender
            // setting, snippet int.
            return new ImnDisplaySettingsState(parcel.readString(), parcel.readInt() != 0,
                    SenderDisplaySetting.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        public ImnDisplaySettingsState[] newArray(int size) {
            return new ImnDisplaySettingsState[size];
        }
    }
}
