package app.pagefetch;

import i5.ContinuationImpl;

public interface TimedTranslator {
    /**
     * Suspending translation call for one message, resumed through the continuation.
     */
    Object translate(
            long messageId,
            long chatId,
            ContinuationImpl continuation
    );
}
