package app.mail.confirm;

/**
 * The confirmation code does not match the forwarding request.
 */
public final class ConfirmationCodeInvalidException extends Exception {
}
