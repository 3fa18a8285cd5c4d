package app.mail.confirm;

/**
 * The confirmation code entered is wrong.
 */
public final class ConfirmationCodeInvalidException extends Exception {
}
