package app.pagefetch;

import i5.ContinuationImpl;

import translation.model.TranslationAction;

public interface TranslationSource {
    /**
     * Suspending. If the call suspends, the result arrives through the continuation.
     */
    Object translateContent(long l, long l2, String str, TranslationAction.Perform perform, ContinuationImpl continuation);
}
