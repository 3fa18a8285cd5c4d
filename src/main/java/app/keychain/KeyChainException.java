/*
 * An IllegalStateException subtype that carries a message and its cause unchanged.
 */
package app.keychain;

public final class KeyChainException extends IllegalStateException {
    public KeyChainException(String message, Throwable th) {
        super(message, th);
    }
}
