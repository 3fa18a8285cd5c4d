/*
 * Checked exception for a failed save, carrying a message and its underlying cause.
 */
package app.errors;

public final class SaveException extends Exception {
    public SaveException(String message, Throwable cause) {
        super(message, cause);
    }
}
