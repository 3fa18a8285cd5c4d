package app.format;

/**
 * A text template that a {@link TextFormatter} renders.
 */
public interface FormatSpec {
}
