package app.mail.confirm;

/**
 * The confirmation request found that the address does not exist.
 */
public final class EmailDoesNotExistException extends Exception {
    public EmailDoesNotExistException(String message) {
        super(message);
    }
}
