/*
 * Models which compose input the screen state refers to, as five Parcelable variants of one
 * abstract base: the body web view, the To, Cc and Bcc recipient fields, and the subject. Each
 * variant records whether the keyboard is shown. The recipient variants add a flag for the
 * selection at the end, and the body variant carries an optional EditorAction selection. Every
 * variant implements value equality, a hash consistent with it, a readable toString and a Parcel
 * round trip through its own CREATOR, writing booleans as ints.
 */
package compose.state;

import webview.EditorAction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import format.StringJoiner;

/**
 * Declares no members of its own, so callers tell the variants apart by type. equals never matches
 * across variants, even when their flags agree.
 */
public abstract class ComposeState implements Parcelable {

    public static final class BodyWebViewState extends ComposeState {

        /**
         * Parcelable requires this static field to rebuild the variant from a Parcel.
         */
        public static final Parcelable.Creator<BodyWebViewState> CREATOR = new BodyWebViewStateCreator();

        public final boolean isKeyboardShown;

        /**
         * May be null; equals, hashCode and the Parcel code all accept a null selection.
         */
        public final EditorAction selection;

        public BodyWebViewState(boolean z, EditorAction editorAction) {
            this.isKeyboardShown = z;
            this.selection = editorAction;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BodyWebViewState)) {
                return false;
            }
            BodyWebViewState bodyWebViewState = (BodyWebViewState) other;
            // Compares the flag by value and the selection null-safely, so two states with null
            // selections and the same flag are equal.
            return this.isKeyboardShown == bodyWebViewState.isKeyboardShown && Intrinsics.areEqual(this.selection, bodyWebViewState.selection);
        }

        public int hashCode() {
            // 1231 and 1237 are the hashes Boolean uses for true and false. A null selection adds
            // 0, so a shown keyboard with no selection gives 1231 * 31 = 38161.
            int i = (this.isKeyboardShown ? 1231 : 1237) * 31;
            EditorAction editorAction = this.selection;
            return i + (editorAction == null ? 0 : editorAction.hashCode());
        }

        public String toString() {
            // The label drops the State suffix, for example BodyWebView(isKeyboardShown=true,
            // selection=null).
            return "BodyWebView(isKeyboardShown=" + this.isKeyboardShown + ", selection=" + this.selection + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // The boolean travels as 1 or 0, and createFromParcel treats any nonzero int as true.
            parcel.writeInt(this.isKeyboardShown ? 1 : 0);
            // The selection is written with the same flags this method was given. A null selection
            // is stored as a null marker and read back as null.
            parcel.writeParcelable(this.selection, i);
        }

        public static final class BodyWebViewStateCreator implements Parcelable.Creator<BodyWebViewState> {
            @Override // android.os.Parcelable.Creator
            public BodyWebViewState createFromParcel(Parcel parcel) {
                // Reads in write order, the keyboard int first and then the selection. The
                // selection is loaded with this class's class loader so that EditorAction can be
                // resolved.
                return new BodyWebViewState(parcel.readInt() != 0, (EditorAction) parcel.readParcelable(BodyWebViewState.class.getClassLoader()));
            }

            @Override // android.os.Parcelable.Creator
            public BodyWebViewState[] newArray(int i) {
                return new BodyWebViewState[i];
            }
        }
    }

    /**
     * Variant for the Bcc field. Its members mirror the Cc and To variants; only the type and the
     * toString label differ.
     */
    public static final class RecipientBccEditTextState extends ComposeState {

        public static final Parcelable.Creator<RecipientBccEditTextState> CREATOR = new RecipientBccEditTextStateCreator();

        public final boolean isKeyboardShown;

        /**
         * The second flag, which is compared, hashed and parceled after isKeyboardShown.
         */
        public final boolean setSelectionAtTheEnd;

        public RecipientBccEditTextState(boolean z, boolean z2) {
            this.isKeyboardShown = z;
            this.setSelectionAtTheEnd = z2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecipientBccEditTextState)) {
                return false;
            }
            RecipientBccEditTextState recipientBccEditTextState = (RecipientBccEditTextState) other;
            // Both flags must match. A Cc or To state with the same flags is still unequal because
            // the instanceof check fails.
            return this.isKeyboardShown == recipientBccEditTextState.isKeyboardShown && this.setSelectionAtTheEnd == recipientBccEditTextState.setSelectionAtTheEnd;
        }

        public int hashCode() {
            // Example: keyboard shown and selection not at the end gives 1231 * 31 + 1237 = 39398.
            // The Cc and To variants give the same number for the same flags.
            return ((this.isKeyboardShown ? 1231 : 1237) * 31) + (this.setSelectionAtTheEnd ? 1231 : 1237);
        }

        public String toString() {
            return "RecipientBccEditText(isKeyboardShown=" + this.isKeyboardShown + ", setSelectionAtTheEnd=" + this.setSelectionAtTheEnd + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.isKeyboardShown ? 1 : 0);
            // Written after isKeyboardShown. createFromParcel reads the two ints in that same
            // order, so swapping either side would swap the flags.
            parcel.writeInt(this.setSelectionAtTheEnd ? 1 : 0);
        }

        public static final class RecipientBccEditTextStateCreator implements Parcelable.Creator<RecipientBccEditTextState> {
            @Override // android.os.Parcelable.Creator
            public RecipientBccEditTextState createFromParcel(Parcel parcel) {
                // The first read becomes isKeyboardShown and the second becomes
                // setSelectionAtTheEnd, matching writeToParcel.
                return new RecipientBccEditTextState(parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public RecipientBccEditTextState[] newArray(int i) {
                return new RecipientBccEditTextState[i];
            }
        }
    }

    /**
     * Variant for the Cc field, with the same two flags as the Bcc and To variants.
     */
    public static final class RecipientCcEditTextState extends ComposeState {

        public static final Parcelable.Creator<RecipientCcEditTextState> CREATOR = new RecipientCcEditTextStateCreator();

        public final boolean isKeyboardShown;

        public final boolean setSelectionAtTheEnd;

        public RecipientCcEditTextState(boolean z, boolean z2) {
            this.isKeyboardShown = z;
            this.setSelectionAtTheEnd = z2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecipientCcEditTextState)) {
                return false;
            }
            RecipientCcEditTextState recipientCcEditTextState = (RecipientCcEditTextState) other;
            // Compares the two booleans field by field. Equal Bcc or To states still fail the
            // instanceof check.
            return this.isKeyboardShown == recipientCcEditTextState.isKeyboardShown && this.setSelectionAtTheEnd == recipientCcEditTextState.setSelectionAtTheEnd;
        }

        public int hashCode() {
            // Uses the same formula as the other recipient variants: with both flags false it
            // gives 1237 * 31 + 1237 = 39584.
            return ((this.isKeyboardShown ? 1231 : 1237) * 31) + (this.setSelectionAtTheEnd ? 1231 : 1237);
        }

        public String toString() {
            return "RecipientCcEditText(isKeyboardShown=" + this.isKeyboardShown + ", setSelectionAtTheEnd=" + this.setSelectionAtTheEnd + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.isKeyboardShown ? 1 : 0);
            // The order must match createFromParcel: isKeyboardShown first, then
            // setSelectionAtTheEnd.
            parcel.writeInt(this.setSelectionAtTheEnd ? 1 : 0);
        }

        public static final class RecipientCcEditTextStateCreator implements Parcelable.Creator<RecipientCcEditTextState> {
            @Override // android.os.Parcelable.Creator
            public RecipientCcEditTextState createFromParcel(Parcel parcel) {
                return new RecipientCcEditTextState(parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public RecipientCcEditTextState[] newArray(int i) {
                return new RecipientCcEditTextState[i];
            }
        }
    }

    /**
     * Variant for the To field, repeating the Bcc and Cc layout. Any change to its fields has to
     * be made in writeToParcel, createFromParcel, equals and hashCode together.
     */
    public static final class RecipientToEditTextState extends ComposeState {

        public static final Parcelable.Creator<RecipientToEditTextState> CREATOR = new RecipientToEditTextStateCreator();

        public final boolean isKeyboardShown;

        public final boolean setSelectionAtTheEnd;

        public RecipientToEditTextState(boolean z, boolean z2) {
            this.isKeyboardShown = z;
            this.setSelectionAtTheEnd = z2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecipientToEditTextState)) {
                return false;
            }
            RecipientToEditTextState recipientToEditTextState = (RecipientToEditTextState) other;
            // Both flags must match, and instances of the other recipient variants never equal
            // this one.
            return this.isKeyboardShown == recipientToEditTextState.isKeyboardShown && this.setSelectionAtTheEnd == recipientToEditTextState.setSelectionAtTheEnd;
        }

        public int hashCode() {
            // With both flags true the hash is 1231 * 31 + 1231 = 39392.
            return ((this.isKeyboardShown ? 1231 : 1237) * 31) + (this.setSelectionAtTheEnd ? 1231 : 1237);
        }

        public String toString() {
            return "RecipientToEditText(isKeyboardShown=" + this.isKeyboardShown + ", setSelectionAtTheEnd=" + this.setSelectionAtTheEnd + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.isKeyboardShown ? 1 : 0);
            // This is the second int of the pair, and createFromParcel reads it second.
            parcel.writeInt(this.setSelectionAtTheEnd ? 1 : 0);
        }

        public static final class RecipientToEditTextStateCreator implements Parcelable.Creator<RecipientToEditTextState> {
            @Override // android.os.Parcelable.Creator
            public RecipientToEditTextState createFromParcel(Parcel parcel) {
                // Any nonzero int reads as true, so only 0 yields false.
                return new RecipientToEditTextState(parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public RecipientToEditTextState[] newArray(int i) {
                return new RecipientToEditTextState[i];
            }
        }
    }

    /**
     * Variant for the subject field. It carries only the keyboard flag, so its Parcel data is a
     * single int.
     */
    public static final class SubjectEditTextState extends ComposeState {

        public static final Parcelable.Creator<SubjectEditTextState> CREATOR = new SubjectEditTextStateCreator();

        public final boolean isKeyboardShown;

        public SubjectEditTextState(boolean z) {
            this.isKeyboardShown = z;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The whole test is the same type and the same keyboard flag.
            return (other instanceof SubjectEditTextState) && this.isKeyboardShown == ((SubjectEditTextState) other).isKeyboardShown;
        }

        public int hashCode() {
            // With one boolean field the hash is just the Boolean hash: 1231 when the keyboard is
            // shown and 1237 when it is not.
            return this.isKeyboardShown ? 1231 : 1237;
        }

        public String toString() {
            return StringJoiner.appendAndFinish(")", new StringBuilder("SubjectEditText(isKeyboardShown="), this.isKeyboardShown);
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            // The only value written; createFromParcel reads exactly one int back.
            parcel.writeInt(this.isKeyboardShown ? 1 : 0);
        }

        public static final class SubjectEditTextStateCreator implements Parcelable.Creator<SubjectEditTextState> {
            @Override // android.os.Parcelable.Creator
            public SubjectEditTextState createFromParcel(Parcel parcel) {
                return new SubjectEditTextState(parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public SubjectEditTextState[] newArray(int i) {
                return new SubjectEditTextState[i];
            }
        }
    }
}
