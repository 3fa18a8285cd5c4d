package app.search2;

/**
 * Callers pass text last, after the continuation.
 */
public interface StemSource {
    Object getStems(int stemMinLength, i5.d_2 continuation, String text);
}
