package app.model2;

/**
 * The outcome of a two-factor code sent for the login of email.
 */
public abstract class OtpResult {

    /**
     * The code was accepted and the login finished with result.
     */
    public static final class Success extends OtpResult {
        public final LoginResult result;

        public Success(LoginResult result) {
            this.result = result;
        }
    }

    /**
     * The code was refused for reason; the code screen may take another one unless the request
     * expired or two-factor sign-in was turned off.
     */
    public static final class Failure extends OtpResult {
        public final String email;
        public final Reason reason;

        public Failure(String email, Reason reason) {
            this.email = email;
            this.reason = reason;
        }

        public enum Reason {
            TWO_FA_EXPIRED,
            INVALID_OTP,
            TWO_FA_DISABLED,
            OTHER
        }
    }

    /**
     * Too many wrong codes: no code is taken before lockedUntil (milliseconds).
     */
    public static final class LimitReached extends OtpResult {
        public final String email;
        public final long lockedUntil;

        public LimitReached(String email, long lockedUntil) {
            this.email = email;
            this.lockedUntil = lockedUntil;
        }
    }
}
