/*
 * Models a search query as one of two parcelable variants: a phrase holding only text, and a
 * contact holding text plus email. Each subclass passes its own QueryKind to the base constructor,
 * so type is fixed by the class. Both variants give value equality over their strings. Each writes
 * its strings to a Parcel in a fixed order that its CREATOR reads back in the same order. getText
 * is the accessor callers use without knowing the variant.
 */
package app.query;

import android.os.Parcel;
import android.os.Parcelable;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchQuery implements Parcelable {
    /**
     * Not written to the parcel; it comes back because each CREATOR calls the subclass
     * constructor, which sets it.
     */
    public final QueryKind type;

    public static final class ContactQuery extends SearchQuery {
        public static final Parcelable.Creator<ContactQuery> CREATOR = new ContactQueryCreator();
        public final String email;
        public final String text;

        /**
         * The first argument is the text and the second the email; the creator depends on this
         * order.
         */
        public ContactQuery(String str, String str2) {
            super(QueryKind.CONTACT);
            this.text = str;
            this.email = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactQuery)) {
                return false;
            }
            ContactQuery contactQuery = (ContactQuery) obj;
            // Intrinsics.areEqual treats two nulls as equal, so null fields compare without
            // throwing.
            if (!Intrinsics.areEqual(this.text, contactQuery.text)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, contactQuery.email);
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            // Zero, because no file descriptors are written.
            return 0;
        }

        @Override
        public final int hashCode() {
            // Assumes both strings are non-null. Example: text "a" (97) and email "b" (98) give 98
            // + 97 * 31 = 3105.
            return this.email.hashCode() + (this.text.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("Contact(text=").append(this.text).append(", email="), this.email, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i2) {
            // Text is written before email, and createFromParcel reads the strings back in that
            // order.
            parcel.writeString(this.text);
            parcel.writeString(this.email);
        }

        public static final class ContactQueryCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first string read becomes text
                // and the second becomes email.
                return new ContactQuery(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i2) {
                // A typed array lets the framework hold unparcelled items of this class.
                return new ContactQuery[i2];
            }
        }
    }

    public abstract String getText();

    public static final class PhraseQuery extends SearchQuery {
        public static final Parcelable.Creator<PhraseQuery> CREATOR = new PhraseQueryCreator();
        public final String text;

        public PhraseQuery(String str) {
            super(QueryKind.PHRASE);
            this.text = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PhraseQuery) && Intrinsics.areEqual(this.text, ((PhraseQuery) obj).text);
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int hashCode() {
            // Assumes text is non-null, while equals accepts a null text.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.build(new StringBuilder("Phrase(text="), this.text, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i2) {
            // Only the text is parcelled; the kind is restored by the constructor.
            parcel.writeString(this.text);
        }

        public static final class PhraseQueryCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new PhraseQuery(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i2) {
                return new PhraseQuery[i2];
            }
        }
    }

    public SearchQuery(QueryKind queryKind) {
        this.type = queryKind;
    }
}
