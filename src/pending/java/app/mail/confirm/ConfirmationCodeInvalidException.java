package app.mail.confirm;

/**
 * The server rejected the confirmation code as wrong.
 */
public final class ConfirmationCodeInvalidException extends Exception {
}
