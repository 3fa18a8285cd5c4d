/*
 * Models the possible outcomes of a login step as subclasses of one abstract Parcelable, so a
 * result can be passed between Android components. The base class supplies describeContents, and
 * every subclass has its own CREATOR backed by a nested Creator. That Creator's createFromParcel
 * reads fields in the order writeToParcel wrote them. No kind marker is written into the parcel,
 * so whoever reads it must already know which subclass's CREATOR to use. Changing the write order
 * in one writeToParcel without the matching read breaks only that kind.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a login step, as the authorization facade hands it to the screens. Each kind
 * parcels its own fields in constructor order.
 */
public abstract class LoginResult implements Parcelable {

    /**
     * Returns 0, meaning no special contents flag, and every subclass inherits this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The login went through and the account is stored. isOAuthRequired is true while the account
     * still waits for its first synchronization, so the preload screen has to run first.
     */
    public static final class Success extends LoginResult {
        /**
         * The static CREATOR field is what the Android Parcelable framework looks up to rebuild a
         * Success.
         */
        public static final Parcelable.Creator<Success> CREATOR = new Creator();
        public final long accountId;
        public final boolean isOAuthRequired;

        public Success(long accountId, boolean isOAuthRequired) {
            this.accountId = accountId;
            this.isOAuthRequired = isOAuthRequired;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.accountId);
            // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(this.isOAuthRequired ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator<Success> {
            @Override
            public final Success createFromParcel(Parcel source) {
                // Java evaluates arguments left to right, so the long is read before the int,
                // matching the write order above.
                return new Success(source.readLong(), source.readInt() != 0);
            }

            @Override
            public final Success[] newArray(int size) {
                return new Success[size];
            }
        }
    }

    /**
     * The password was right and a two-factor action was started; the code screen finishes the
     * login with twoFaPreloginSid and twoFaActionId before expiresAt (milliseconds).
     */
    public static final class TwoFaRequired extends LoginResult {
        public static final Parcelable.Creator<TwoFaRequired> CREATOR = new Creator();
        public final long expiresAt;
        public final String email;
        public final String twoFaPreloginSid;
        public final String twoFaActionId;

        public TwoFaRequired(long expiresAt, String email, String twoFaPreloginSid, String twoFaActionId) {
            this.expiresAt = expiresAt;
            this.email = email;
            this.twoFaPreloginSid = twoFaPreloginSid;
            this.twoFaActionId = twoFaActionId;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the expiry first, then the three strings in constructor order.
            // Parcel.writeString accepts null, and a null comes back as null.
            dest.writeLong(this.expiresAt);
            dest.writeString(this.email);
            dest.writeString(this.twoFaPreloginSid);
            dest.writeString(this.twoFaActionId);
        }

        public static final class Creator implements Parcelable.Creator<TwoFaRequired> {
            @Override
            public final TwoFaRequired createFromParcel(Parcel source) {
                // The three readString calls fill email, twoFaPreloginSid and twoFaActionId in
                // that order, because constructor arguments are evaluated left to right.
                return new TwoFaRequired(source.readLong(), source.readString(), source.readString(), source.readString());
            }

            @Override
            public final TwoFaRequired[] newArray(int size) {
                return new TwoFaRequired[size];
            }
        }
    }

    /**
     * The login goes on in a web page (urlData), opened for email.
     */
    public static final class UrlRequired extends LoginResult {
        public static final Parcelable.Creator<UrlRequired> CREATOR = new Creator();
        public final String email;
        public final UrlData urlData;

        public UrlRequired(String email, UrlData urlData) {
            this.email = email;
            this.urlData = urlData;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.email);
            // The UrlData is written inline after the email, not as a Parcelable with a class
            // name. So urlData must not be null here, and the reader must call UrlData.CREATOR
            // directly.
            this.urlData.writeToParcel(dest, flags);
        }

        public static final class Creator implements Parcelable.Creator<UrlRequired> {
            @Override
            public final UrlRequired createFromParcel(Parcel source) {
                // Reads the email first, then hands the same parcel to UrlData.CREATOR, which
                // continues from where the email ended.
                return new UrlRequired(source.readString(), UrlData.CREATOR.createFromParcel(source));
            }

            @Override
            public final UrlRequired[] newArray(int size) {
                return new UrlRequired[size];
            }
        }
    }

    /**
     * Two-factor login is locked for this account until lockedUntil (milliseconds).
     */
    public static final class BrivoVo extends LoginResult {
        public static final Parcelable.Creator<BrivoVo> CREATOR = new Creator();
        public final long lockedUntil;

        public BrivoVo(long lockedUntil) {
            this.lockedUntil = lockedUntil;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the lock time is parcelled; a value of 0 or one in the past is carried as is,
            // with no check here.
            dest.writeLong(this.lockedUntil);
        }

        public static final class Creator implements Parcelable.Creator<BrivoVo> {
            @Override
            public final BrivoVo createFromParcel(Parcel source) {
                return new BrivoVo(source.readLong());
            }

            @Override
            public final BrivoVo[] newArray(int size) {
                return new BrivoVo[size];
            }
        }
    }

    /**
     * The account is blocked: blockedPageUrl explains it, agreementPageUrl is the terms of use.
     */
    public static final class Redirect extends LoginResult {
        public static final Parcelable.Creator<Redirect> CREATOR = new Creator();
        public final String blockedPageUrl;
        public final String agreementPageUrl;

        public Redirect(String blockedPageUrl, String agreementPageUrl) {
            this.blockedPageUrl = blockedPageUrl;
            this.agreementPageUrl = agreementPageUrl;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Both URLs are written in field order and read back by the two readString calls in
            // the Creator below.
            dest.writeString(this.blockedPageUrl);
            dest.writeString(this.agreementPageUrl);
        }

        public static final class Creator implements Parcelable.Creator<Redirect> {
            @Override
            public final Redirect createFromParcel(Parcel source) {
                return new Redirect(source.readString(), source.readString());
            }

            @Override
            public final Redirect[] newArray(int size) {
                return new Redirect[size];
            }
        }
    }

    /**
     * The login of login failed for code.
     */
    public static final class Error extends LoginResult {
        public static final Parcelable.Creator<Error> CREATOR = new Creator();
        public final String login;
        public final LoginErrorReason code;

        public Error(String login, LoginErrorReason code) {
            this.login = login;
            this.code = code;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.login);
            // The reason is stored by name rather than ordinal, so code must not be null, and
            // reading it back depends on the constant still existing.
            dest.writeString(this.code.name());
        }

        public static final class Creator implements Parcelable.Creator<Error> {
            @Override
            public final Error createFromParcel(Parcel source) {
                // valueOf throws IllegalArgumentException for a name LoginErrorReason does not
                // have, and NullPointerException if the stored string is null.
                return new Error(source.readString(), LoginErrorReason.valueOf(source.readString()));
            }

            @Override
            public final Error[] newArray(int size) {
                return new Error[size];
            }
        }
    }
}
