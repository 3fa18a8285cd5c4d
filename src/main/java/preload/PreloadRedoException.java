/*
 * Exception that PreloadRetry.handleError treats as a request to redo the preload, not as a
 * failure to wait on.
 */
package preload;

public final class PreloadRedoException extends Exception {
    public PreloadRedoException() {
        super("Preload must be redone");
    }
}
