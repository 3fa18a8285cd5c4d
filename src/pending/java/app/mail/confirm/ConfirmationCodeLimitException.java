package app.mail.confirm;

/**
 * Too many confirmation codes were tried for this request.
 */
public final class ConfirmationCodeLimitException extends Exception {
}
