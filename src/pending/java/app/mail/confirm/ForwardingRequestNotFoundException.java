package app.mail.confirm;

/**
 * No valid confirmation request exists for the address; the message names it.
 */
public final class ForwardingRequestNotFoundException extends Exception {
    public ForwardingRequestNotFoundException(String message) {
        super(message);
    }
}
