package app.exception;

/**
 * The new folder's name is a reserved one or already names an existing folder.
 */
public final class ReservedFolderNameException extends Exception {
}
