/*
 * A checked exception with a fixed message and no cause, delivered to PdfView's error callback.
 */
package app.pdf;

public final class PdfLoadException extends Exception {
    public PdfLoadException() {
        super("Unable to load PDF file");
    }
}
