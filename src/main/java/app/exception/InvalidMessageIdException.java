package app.exception;

/**
 * The id names a reserved folder, which a folder may not take or be renamed to.
 */
public final class InvalidMessageIdException extends Exception {
}
