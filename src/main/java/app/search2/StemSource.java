package app.search2;

/**
 * Callers pass text last, after the continuation.
 */
public interface StemSource {
    Object getStems(int stemMinLength, kotlin.coroutines.jvm.internal.ContinuationImpl continuation, String text);
}
