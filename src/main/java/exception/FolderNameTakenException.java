package exception;

/**
 * Thrown when a folder is to be renamed to a name that another folder already has.
 */
public final class FolderNameTakenException extends Exception {
    public FolderNameTakenException() {
        super("Folder name is already taken");
    }
}
