package app.mail.confirm;

/**
 * Too many confirmation requests were sent for this address.
 */
public final class ForwardingRequestLimitException extends Exception {
}
