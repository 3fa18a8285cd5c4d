package app.mail.confirm;

/**
 * Too many forwarding confirmation requests were made for the address.
 */
public final class ForwardingRequestLimitException extends Exception {
}
