package app.model2;

/**
 * Why a login attempt failed. StateMapper picks the alert by ordinal, so the order is fixed:
 * 0 password changed, 1 incorrect credentials, 3 deleted, 4 server error, 5 and 6 the two-factor
 * limit and disabled alerts, 9 not allowed; 10 and 11 show no alert (the login screen shows
 * them itself); the rest get the general alert.
 */
public enum LoginErrorReason {
    PASSWORD_CHANGED,
    INCORRECT_CREDENTIALS,
    TWO_FA_EXPIRED,
    DELETED,
    SERVER_ERROR,
    TWO_FA_ATTEMPTS_LIMIT_REACHED,
    TWO_FA_DISABLED,
    OTHER,
    INVALID_POW,
    NOT_ALLOWED,
    NO_CONNECTION,
    INCORRECT_CAPTCHA
}
