package app.mail.confirm;

/**
 * The account already forwards to the most addresses allowed.
 */
public final class ForwardingMaxActiveException extends Exception {
}
