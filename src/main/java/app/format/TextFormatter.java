/*
 * Formats a FormatSpec with any number of arguments into a string.
 */
package app.format;

public interface TextFormatter {
    String format(FormatSpec spec, Object... args);
}
