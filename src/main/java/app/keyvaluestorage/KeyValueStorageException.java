/*
 * Checked exception for storage failures that carries a message and the underlying cause.
 */
package app.keyvaluestorage;

public final class KeyValueStorageException extends Exception {
    public KeyValueStorageException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
