/*
 * Parcelable set of places the account web view can open: two stateless singletons for recovery
 * and registration, and a URL destination that carries an email and URL data. Each nested Creator
 * rebuilds a value from a Parcel. The singleton creators read back a marker int and return the
 * shared instance, so a parcelled singleton comes back as the same object. Each writeToParcel must
 * stay in step with its creator's reads, or later values in the parcel are misread.
 */
package account.webview;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model2.UrlData;

public abstract class AccountDestination implements Parcelable {

    public static final class RecoveryAction extends AccountDestination {
        /**
         * Android's Parcelable machinery looks this creator up by the field name CREATOR, so
         * renaming or removing it breaks unparcelling.
         */
        public static final Creator<RecoveryAction> CREATOR = new RecoveryCreator();
        /**
         * Shared instance that the creator always returns; equals treats every RecoveryAction as
         * equal to it.
         */
        public static final RecoveryAction instance = new RecoveryAction();

        public static final class RecoveryCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Consumes the marker int that writeToParcel wrote so the parcel position stays
                // aligned; its value is ignored.
                source.readInt();
                return RecoveryAction.instance;
            }

            @Override
            public final Object[] newArray(int size) {
                // Needed by Parcelable.Creator for typed arrays; every element starts as null.
                return new RecoveryAction[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Any two RecoveryAction objects are equal, which matches the constant hashCode below.
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecoveryAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed hash, because all instances are equal.
            return 1820681273;
        }

        @Override
        public final String toString() {
            return "Recovery";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes one marker int that createFromParcel reads and discards; the write and the
            // read must stay paired.
            dest.writeInt(1);
        }
    }

    /**
     * Stateless registration destination, parcelled the same way as recovery: one marker int goes
     * out and the shared instance comes back.
     */
    public static final class RegistrationAction extends AccountDestination {
        public static final Creator<RegistrationAction> CREATOR = new RegistrationCreator();
        public static final RegistrationAction instance = new RegistrationAction();

        public static final class RegistrationCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads the marker so the parcel stays aligned, then returns the singleton instead
                // of building a new object.
                source.readInt();
                return RegistrationAction.instance;
            }

            @Override
            public final Object[] newArray(int size) {
                return new RegistrationAction[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Every RegistrationAction equals every other, which matches the fixed hash.
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1587534685;
        }

        @Override
        public final String toString() {
            return "Registration";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Destination with data: an email string and a Parcelable UrlData, written and read in that
     * order.
     */
    public static final class UrlAction extends AccountDestination {
        public static final Creator<UrlAction> CREATOR = new UrlActionCreator();
        public final String email;
        public final UrlData urlData;

        public static final class UrlActionCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads in the same order writeToParcel writes, string first and then parcelable.
                // The class loader of UrlAction is passed so UrlData's class can be found while
                // unparcelling.
                return new UrlAction(source.readString(), (UrlData) source.readParcelable(UrlAction.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new UrlAction[size];
            }
        }

        public UrlAction(String email, UrlData urlData) {
            this.email = email;
            this.urlData = urlData;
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
            if (!(other instanceof UrlAction)) {
                return false;
            }
            UrlAction urlAction = (UrlAction) other;
            // Two UrlActions are equal when both the email and the URL data match.
            return Intrinsics.areEqual(this.email, urlAction.email) && Intrinsics.areEqual(this.urlData, urlAction.urlData);
        }

        @Override
        public final int hashCode() {
            // The usual 31-multiplier combine, which needs both fields to be non-null. Example: an
            // email hash of 5 and a urlData hash of 2 give 5*31+2 = 157.
            return (this.email.hashCode() * 31) + this.urlData.hashCode();
        }

        @Override
        public final String toString() {
            return "UrlAction(email=" + this.email + ", urlData=" + this.urlData + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The order must match UrlActionCreator: string first, then parcelable. The flags are
            // passed on to UrlData unchanged.
            dest.writeString(this.email);
            dest.writeParcelable(this.urlData, flags);
        }
    }
}
