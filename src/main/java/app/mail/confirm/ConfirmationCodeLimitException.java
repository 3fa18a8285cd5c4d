package app.mail.confirm;

/**
 * Too many confirmation codes were tried or requested for the address.
 */
public final class ConfirmationCodeLimitException extends Exception {
}
