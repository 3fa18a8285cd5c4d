package app.mail.confirm;

/**
 * The forwarding address was confirmed before.
 */
public final class ForwardingAlreadyConfirmedException extends Exception {
}
