/*
 * Defines two Parcelable editor actions: EditorStart, a stateless singleton, and RangeAction,
 * which carries a selection range string. Each pairs writeToParcel with a CREATOR whose
 * createFromParcel reads back exactly what was written, in the same order.
 */
package webview;

import android.os.Parcel;
import android.os.Parcelable;

import util.ArgumentAppender;

public abstract interface EditorAction extends Parcelable {
    /**
     * Equality depends on type alone, so any two EditorStart objects are equal. The fixed hashCode
     * stays consistent with that.
     */
    public static final class EditorStart implements EditorAction {
        public static final Parcelable.Creator<EditorStart> CREATOR = new EditorStartCreator();
        public static final EditorStart INSTANCE = new EditorStart();

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditorStart)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1483218096;
        }

        public final String toString() {
            return "EditorStart";
        }

        public final void writeToParcel(Parcel parcel, int i) {
            // The 1 written here carries no state. createFromParcel reads it and discards it,
            // which keeps the parcel position in step.
            parcel.writeInt(1);
        }

        public static final class EditorStartCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returning INSTANCE, not a new object, makes every unparcelled EditorStart the
                // same object as the singleton.
                return EditorStart.INSTANCE;
            }

            public final Object[] newArray(int i) {
                return new EditorStart[i];
            }
        }
    }

    public static final class RangeAction implements EditorAction {
        public static final Parcelable.Creator<RangeAction> CREATOR = new RangeCreator();
        public final String selectionRange;

        public RangeAction(String str) {
            this.selectionRange = str;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RangeAction)) {
                return false;
            }
            // areEqual compares the strings with null handled, so two ranges that are both null
            // count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectionRange, ((RangeAction) obj).selectionRange)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.selectionRange.hashCode();
        }

        public final String toString() {
            return ArgumentAppender.appendAndBuild(new StringBuilder("Range(selectionRange="), this.selectionRange, ")");
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.selectionRange);
        }

        public static final class RangeCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // readString returns the one string written by writeToParcel, so a round trip
                // keeps selectionRange.
                return new RangeAction(parcel.readString());
            }

            public final Object[] newArray(int i) {
                return new RangeAction[i];
            }
        }
    }
}
