/*
 * A checked exception whose message names the id of a folder that has been removed.
 */
package app.exception;

public final class FolderRemovedException extends Exception {
    public FolderRemovedException(long folderId) {
        super("Folder with ID " + folderId + " has been removed");
    }
}
