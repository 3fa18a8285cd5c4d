package app.mail.confirm;

/**
 * Too many forwarding confirmation requests were sent.
 */
public final class ForwardingRequestLimitException extends Exception {
}
