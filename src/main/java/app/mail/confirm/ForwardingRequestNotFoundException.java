package app.mail.confirm;

/**
 * No valid forwarding confirmation request exists for the address.
 */
public final class ForwardingRequestNotFoundException extends Exception {
    public ForwardingRequestNotFoundException(String message) {
        super(message);
    }
}
