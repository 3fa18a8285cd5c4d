/*
 * Models each kind of login failure as a Parcelable subclass of LoginError, and each kind carries
 * a short string code. Blocked is the only kind with data: it holds two page URLs, which it writes
 * to the parcel and reads back in the same order. Each other kind keeps a shared INSTANCE. Its
 * parcel form is a single marker int, and its creator reads that int and returns INSTANCE. For
 * these kinds, equality, hashing and unparceling depend only on the subclass, never on the code
 * passed to its constructor.
 */
package app.loginalert;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only subclasses are created. Each subclass constructor passes its code up, and none
 * of the shown subclasses changes it afterwards.
 */
public abstract class LoginError implements Parcelable {
    /**
     * Public and final, so callers read the code directly and it cannot change after construction.
     */
    public final String code;

    /**
     * Stores the code as given, with no check for null or for an unexpected string.
     */
    public LoginError(String code) {
        this.code = code;
    }

    /**
     * The only kind with data of its own. It has no shared INSTANCE, and equality compares the two
     * URLs.
     */
    public static final class Blocked extends LoginError {
        public static final Creator<Blocked> CREATOR = new BlockedCreator();
        public final String blockedPageUrl;
        public final String agreementPageUrl;

        /**
         * The code is always blocked, whatever the URLs are. That is why neither equals nor the
         * parcel form needs to carry it.
         */
        public Blocked(String blockedPageUrl, String agreementPageUrl) {
            super("blocked");
            this.blockedPageUrl = blockedPageUrl;
            this.agreementPageUrl = agreementPageUrl;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Blocked)) return false;
            Blocked other = (Blocked) o;
            String otherBlockedPageUrl = other.blockedPageUrl;
            // Intrinsics.areEqual treats two null URLs as equal, so equals still works when the
            // URLs are null.
            if (!Intrinsics.areEqual(this.blockedPageUrl, otherBlockedPageUrl)) return false;
            if (!Intrinsics.areEqual(this.agreementPageUrl, other.agreementPageUrl)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on each URL directly, so both must be non-null to hash. The result is
            // 31 * hash(blockedPageUrl) + hash(agreementPageUrl); for example, URL hashes of 2 and
            // 5 give 62 + 5 = 67.
            int result = blockedPageUrl.hashCode() * 31;
            return agreementPageUrl.hashCode() + result;
        }

        @Override
        public final String toString() {
            // For URLs a and b, this builds Blocked(blockedPageUrl=a, agreementPageUrl=b).
            StringBuilder sb = new StringBuilder("Blocked(blockedPageUrl=");
            sb.append(blockedPageUrl);
            sb.append(", agreementPageUrl=");
            sb.append(agreementPageUrl);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in BlockedCreator: blockedPageUrl first,
            // then agreementPageUrl. Swapping either side would exchange the two URLs on the way
            // back.
            dest.writeString(this.blockedPageUrl);
            dest.writeString(this.agreementPageUrl);
        }

        public static final class BlockedCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Java evaluates arguments left to right, so the first readString fills
                // blockedPageUrl and the second fills agreementPageUrl, mirroring writeToParcel.
                return new Blocked(source.readString(), source.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Lets Parcel allocate a correctly typed Blocked array when it reads arrays; every
                // slot starts as null.
                return new Blocked[size];
            }
        }
    }

    /**
     * A kind with no data and the code deleted. The public constructor can still create more
     * instances, but equals treats them all as the same value as INSTANCE.
     */
    public static final class Deleted extends LoginError {
        public static final Deleted INSTANCE;
        public static final Creator<Deleted> CREATOR;

        static {
            // INSTANCE is assigned before CREATOR. The creator reads INSTANCE only when
            // createFromParcel runs, and by then class initialisation has finished.
            Deleted obj = new Deleted("deleted");
            INSTANCE = obj;
            CREATOR = new DeletedCreator();
        }

        public Deleted(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Equality depends on the type alone: new Deleted("x") equals INSTANCE even though its
            // code differs.
            if (!(o instanceof Deleted)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with equality that depends on the type
            // alone.
            return 1872998477;
        }

        @Override
        public final String toString() {
            return "Deleted";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes only a marker int of 1, not the code. Unparceling any Deleted therefore gives
            // INSTANCE, whose code is deleted.
            dest.writeInt(1);
        }

        public static final class DeletedCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads the marker int so the parcel position stays in step with writeToParcel.
                // The value itself is not checked.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Deleted[size];
            }
        }
    }

    /**
     * A kind with no data and the code incorrect_credentials. It uses the same INSTANCE and
     * marker-int scheme as Deleted.
     */
    public static final class IncorrectCredentials extends LoginError {
        public static final IncorrectCredentials INSTANCE;
        public static final Creator<IncorrectCredentials> CREATOR;

        static {
            // The instance is built with its code before CREATOR exists, so INSTANCE is ready
            // before any unparceling can return it.
            IncorrectCredentials obj = new IncorrectCredentials("incorrect_credentials");
            INSTANCE = obj;
            CREATOR = new IncorrectCredentialsCreator();
        }

        public IncorrectCredentials(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Any IncorrectCredentials equals any other, whatever code was passed to the
            // constructor.
            if (!(o instanceof IncorrectCredentials)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1763443101;
        }

        @Override
        public final String toString() {
            return "IncorrectCredentials";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class IncorrectCredentialsCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads the marker int and returns the shared INSTANCE, so unparceled values are
                // identical to it.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new IncorrectCredentials[size];
            }
        }
    }

    /**
     * A kind with no data and the code not_allowed. Equality depends on the type alone, and its
     * parcel form is a single int.
     */
    public static final class NotAllowed extends LoginError {
        public static final NotAllowed INSTANCE;
        public static final Creator<NotAllowed> CREATOR;

        static {
            NotAllowed obj = new NotAllowed("not_allowed");
            INSTANCE = obj;
            CREATOR = new NotAllowedCreator();
        }

        public NotAllowed(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Type-only equality is what lets the constant hash below stay consistent.
            if (!(o instanceof NotAllowed)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1332228447;
        }

        @Override
        public final String toString() {
            return "NotAllowed";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the marker goes into the parcel, and NotAllowedCreator reads back exactly one
            // int.
            dest.writeInt(1);
        }

        public static final class NotAllowedCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new NotAllowed[size];
            }
        }
    }

    /**
     * A kind with no data and the code other. It shares the INSTANCE and marker-int pattern of its
     * siblings.
     */
    public static final class Other extends LoginError {
        public static final Other INSTANCE;
        public static final Creator<Other> CREATOR;

        static {
            Other obj = new Other("other");
            INSTANCE = obj;
            CREATOR = new OtherCreator();
        }

        public Other(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Any two Other objects compare equal, including ones built with a code other than
            // other.
            if (!(o instanceof Other)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 446069828;
        }

        @Override
        public final String toString() {
            return "Other";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class OtherCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads and discards the int that writeToParcel wrote, then returns INSTANCE. The
                // code from the sending side is not restored.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Other[size];
            }
        }
    }

    /**
     * A kind with no data and the code password_changed. Equality depends on the type alone, and
     * unparceling always gives the shared INSTANCE.
     */
    public static final class PasswordChanged extends LoginError {
        public static final PasswordChanged INSTANCE;
        public static final Creator<PasswordChanged> CREATOR;

        static {
            PasswordChanged obj = new PasswordChanged("password_changed");
            INSTANCE = obj;
            CREATOR = new PasswordChangedCreator();
        }

        public PasswordChanged(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PasswordChanged)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -366266419;
        }

        @Override
        public final String toString() {
            return "PasswordChanged";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes a single marker int. The code is not written, because unparceling returns
            // INSTANCE.
            dest.writeInt(1);
        }

        public static final class PasswordChangedCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PasswordChanged[size];
            }
        }
    }

    /**
     * A kind with no data and the code server_error, built like its siblings that have no data.
     */
    public static final class ServerError extends LoginError {
        public static final ServerError INSTANCE;
        public static final Creator<ServerError> CREATOR;

        static {
            ServerError obj = new ServerError("server_error");
            INSTANCE = obj;
            CREATOR = new ServerErrorCreator();
        }

        public ServerError(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Equality depends on the type alone, so the code does not affect the result.
            if (!(o instanceof ServerError)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1364194631;
        }

        @Override
        public final String toString() {
            return "ServerError";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class ServerErrorCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reading the marker int keeps the parcel position aligned for whatever is read
                // next.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ServerError[size];
            }
        }
    }

    /**
     * A kind with no data and the code server_unreachable. It uses the shared INSTANCE and the
     * one-int parcel form.
     */
    public static final class ServerUnreachable extends LoginError {
        public static final ServerUnreachable INSTANCE;
        public static final Creator<ServerUnreachable> CREATOR;

        static {
            ServerUnreachable obj = new ServerUnreachable("server_unreachable");
            INSTANCE = obj;
            CREATOR = new ServerUnreachableCreator();
        }

        public ServerUnreachable(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ServerUnreachable)) return false;
            // Any two ServerUnreachable objects compare equal, matching the constant hash.
            return true;
        }

        @Override
        public final int hashCode() {
            return -1119356219;
        }

        @Override
        public final String toString() {
            return "ServerUnreachable";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class ServerUnreachableCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads back the one int from writeToParcel and returns INSTANCE rather than a new
                // object.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ServerUnreachable[size];
            }
        }
    }

    /**
     * A kind with no data whose code is two_fa_blocked. Like the others, it keeps a shared
     * INSTANCE.
     */
    public static final class BrivoVo extends LoginError {
        public static final BrivoVo INSTANCE;
        public static final Creator<BrivoVo> CREATOR;

        static {
            // The code string here is the only link between this class and its code.
            BrivoVo obj = new BrivoVo("two_fa_blocked");
            INSTANCE = obj;
            CREATOR = new BrivoVoCreator();
        }

        public BrivoVo(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BrivoVo)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1257084911;
        }

        @Override
        public final String toString() {
            return "BrivoVo";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class BrivoVoCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Consumes the marker int and returns INSTANCE, so this kind arrives with the code
                // two_fa_blocked.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new BrivoVo[size];
            }
        }
    }

    /**
     * A kind with no data and the code two_fa_disabled, following the same singleton parcel
     * pattern.
     */
    public static final class TwoFaDisabled extends LoginError {
        public static final TwoFaDisabled INSTANCE;
        public static final Creator<TwoFaDisabled> CREATOR;

        static {
            TwoFaDisabled obj = new TwoFaDisabled("two_fa_disabled");
            INSTANCE = obj;
            CREATOR = new TwoFaDisabledCreator();
        }

        public TwoFaDisabled(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TwoFaDisabled)) return false;
            // Equality depends on the type alone, consistent with the constant hashCode below.
            return true;
        }

        @Override
        public final int hashCode() {
            return 620591351;
        }

        @Override
        public final String toString() {
            return "TwoFaDisabled";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        public static final class TwoFaDisabledCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Reads one int, matching the single int written, and returns INSTANCE.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new TwoFaDisabled[size];
            }
        }
    }

    /**
     * A kind with no data and the code two_fa_limit_reached, following the same pattern.
     */
    public static final class TwoFaLimitReached extends LoginError {
        public static final TwoFaLimitReached INSTANCE;
        public static final Creator<TwoFaLimitReached> CREATOR;

        static {
            TwoFaLimitReached obj = new TwoFaLimitReached("two_fa_limit_reached");
            INSTANCE = obj;
            CREATOR = new TwoFaLimitReachedCreator();
        }

        public TwoFaLimitReached(String code) {
            super(code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TwoFaLimitReached)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 462000658;
        }

        @Override
        public final String toString() {
            return "TwoFaLimitReached";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The single marker int is the whole parcel form; TwoFaLimitReachedCreator reads back
            // exactly this one int.
            dest.writeInt(1);
        }

        public static final class TwoFaLimitReachedCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Discards the marker int and returns INSTANCE, whose code is
                // two_fa_limit_reached.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new TwoFaLimitReached[size];
            }
        }
    }
}
