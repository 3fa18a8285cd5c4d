package app.mail.confirm;

/**
 * Too many confirmation codes were tried for the forwarding address.
 */
public final class ConfirmationCodeLimitException extends Exception {
}
