package app.mail.confirm;

/**
 * The forwarding address is already confirmed.
 */
public final class ForwardingAlreadyConfirmedException extends Exception {
}
