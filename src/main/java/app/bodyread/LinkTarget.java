/*
 * Four parcelable link kinds: an email string, a file id, a phone number string, and a web address
 * paired with a second address that may be null. Each subclass writes its fields to a Parcel in a
 * fixed order, and its CREATOR reads them back in that same order, so both sides must change
 * together. equals and hashCode compare field values, so a target read back from a parcel equals
 * the one that was written.
 */
package app.bodyread;

import J1.LongAppender;
import c.StringAppender;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LinkTarget implements Parcelable {

    public static final class EmailLink extends LinkTarget {

        /**
         * Android finds this public static CREATOR field by name when unparcelling, so it must
         * keep that name.
         */
        public static final Parcelable.Creator<EmailLink> CREATOR = new EmailLinkCreator();
        public final String email;

        public EmailLink(String email) {
            this.email = email;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmailLink)) return false;
            // Intrinsics.areEqual handles null, so two links whose email is null are equal.
            if (!Intrinsics.areEqual(this.email, ((EmailLink) other).email)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.email.hashCode();
        }

        @Override
        public final String toString() {
            return StringAppender.append(new StringBuilder("Email(email="), this.email, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes exactly one string; createFromParcel reads exactly one back.
            parcel.writeString(this.email);
        }

        public static final class EmailLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new EmailLink(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // requires.
                return new EmailLink[size];
            }
        }
    }

    public static final class FileLink extends LinkTarget {

        public static final Parcelable.Creator<FileLink> CREATOR = new FileLinkCreator();
        public final long fileId;

        public FileLink(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FileLink)) return false;
            return this.fileId == ((FileLink) other).fileId;
        }

        @Override
        public final int hashCode() {
            // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
            // does; e.g. id 0x100000001 gives 0x100000000, which narrows to 0.
            return (int) (this.fileId ^ (this.fileId >>> 32));
        }

        @Override
        public final String toString() {
            // Id 42 renders as File(id=42).
            return LongAppender.append(new StringBuilder("File(id="), this.fileId, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // A single long is written here and read back by FileLinkCreator.
            parcel.writeLong(this.fileId);
        }

        public static final class FileLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new FileLink(parcel.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                return new FileLink[size];
            }
        }
    }

    public static final class PhoneLink extends LinkTarget {

        public static final Parcelable.Creator<PhoneLink> CREATOR = new PhoneLinkCreator();
        public final String phoneNumber;

        public PhoneLink(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PhoneLink)) return false;
            // Same null-tolerant comparison as EmailLink.
            if (!Intrinsics.areEqual(this.phoneNumber, ((PhoneLink) other).phoneNumber)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            return StringAppender.append(new StringBuilder("Phone(phoneNumber="), this.phoneNumber, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Only the number string travels through the parcel.
            parcel.writeString(this.phoneNumber);
        }

        public static final class PhoneLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads back the single string written by writeToParcel.
                return new PhoneLink(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new PhoneLink[size];
            }
        }
    }

    public static final class WebLink extends LinkTarget {

        public static final Parcelable.Creator<WebLink> CREATOR = new WebLinkCreator();
        public final String uri;
        /**
         * May be null: equals, hashCode and the parcel methods all accept that.
         */
        public final String safeUri;
        /**
         * The same two values under the names the read screen's link menu reads.
         */
        public final String link;
        public final String safeLink;

        public WebLink(String uri, String safeUri) {
            this.uri = uri;
            this.safeUri = safeUri;
            // All four fields are final and set from the same two arguments, so each alias pair
            // always holds equal values.
            this.link = uri;
            this.safeLink = safeUri;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WebLink)) return false;
            if (!Intrinsics.areEqual(this.uri, ((WebLink) other).uri)) return false;
            if (!Intrinsics.areEqual(this.safeUri, ((WebLink) other).safeUri)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines two fields as 31 times the uri hash plus the safeUri hash, or 0 when
            // safeUri is null; e.g. a uri hash of 2 with a null safeUri gives 62.
            int prefix = 31 * this.uri.hashCode();
            String s = this.safeUri;
            return prefix + (s == null ? 0 : s.hashCode());
        }

        @Override
        public final String toString() {
            // Renders both fields in declaration order.
            return StringAppender.append(new StringBuilder("Web(uri=").append(this.uri).append(", safeUri="), this.safeUri, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // uri must be written before safeUri to match the read order in WebLinkCreator.
            parcel.writeString(this.uri);
            parcel.writeString(this.safeUri);
        }

        public static final class WebLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first string read becomes uri and
                // the second becomes safeUri.
                return new WebLink(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new WebLink[size];
            }
        }
    }
}
