package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspending detect seen from Java; the continuation carries the result.
 */
public interface NameLookup {
    Object detect(final String text, final ContinuationImpl continuation);
}
