/*
 * Declares a legacy-API check and a plain-text copy operation.
 */
package app.clipboard;

public interface ClipboardAccess {
    boolean isLegacyApi();

    void copyPlainText(String text);
}
