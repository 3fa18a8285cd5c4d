/*
 * Checked exception for a failed load, carrying a message and its underlying cause.
 */
package app.errors;

public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
