package app.exception;

/**
 * An application update that cannot go on: no downloaded update to install, or a failed download.
 */
public final class UpdateException extends Exception {
    public UpdateException(String message) {
        super(message);
    }
}
