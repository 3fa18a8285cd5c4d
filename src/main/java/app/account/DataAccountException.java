/*
 * Checked exception that wraps a cause with a message; AccountManagerInitializer throws it.
 */
package app.account;

public final class DataAccountException extends Exception {
    public DataAccountException(String message, Throwable cause) {
        super(message, cause);
    }
}
