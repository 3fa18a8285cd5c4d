package app.pagefetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import translation.model.TranslationAction;

public interface TranslationSource {
    /**
     * Suspending. If the call suspends, the result arrives through the continuation.
     */
    Object translateContent(long l, long l2, String str, TranslationAction.Perform perform, ContinuationImpl continuation);
}
