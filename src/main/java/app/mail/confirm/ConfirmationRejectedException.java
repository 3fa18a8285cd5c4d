package app.mail.confirm;

/**
 * The server rejected the forwarding confirmation.
 */
public final class ConfirmationRejectedException extends Exception {
}
