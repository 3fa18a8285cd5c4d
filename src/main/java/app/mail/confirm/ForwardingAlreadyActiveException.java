package app.mail.confirm;

/**
 * The address to forward to is the account's own or already forwarded to.
 */
public final class ForwardingAlreadyActiveException extends Exception {
}
