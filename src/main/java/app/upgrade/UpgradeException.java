/*
 * Checked exception that carries only a message string.
 */
package app.upgrade;

public final class UpgradeException extends Exception {
    public UpgradeException(String str) {
        super(str);
    }
}
