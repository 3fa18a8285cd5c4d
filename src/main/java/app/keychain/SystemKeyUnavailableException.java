/*
 * An IllegalStateException with a fixed message and no cause, for when the system key is
 * unavailable.
 */
package app.keychain;

public final class SystemKeyUnavailableException extends IllegalStateException {
    public SystemKeyUnavailableException() {
        super("System key is unavailable");
    }
}
