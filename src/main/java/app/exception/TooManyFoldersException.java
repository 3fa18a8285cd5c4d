package app.exception;

/**
 * The account already has as many visible folders as it may have.
 */
public final class TooManyFoldersException extends Exception {
}
