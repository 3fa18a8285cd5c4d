/*
 * Bounds a message body retrieval by a fixed timeout: translate runs a
 * MessageBodyRetrieveCoroutine inside withTimeout, which cancels it after timeoutMillis.
 */
package app.pagefetch;

import kotlinx.coroutines.TimeoutKt;

import app.account.DataAccountManagerApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedTranslatorImpl implements TimedTranslator {
    public final long timeoutMillis;
    public final DataAccountManagerApi translator;

    public TimedTranslatorImpl(
            long timeoutMillis,
            DataAccountManagerApi translator
    ) {
        this.timeoutMillis = timeoutMillis;
        this.translator = translator;
    }

    @Override
    public final Object translate(
            long accountId,
            long messageId,
            kotlin.coroutines.Continuation<? super String> continuation
    ) {
        // If the block runs longer than timeoutMillis, withTimeout throws
        // TimeoutCancellationException to the caller instead of returning a String.
        return TimeoutKt.withTimeout(
                timeoutMillis,
                new MessageBodyRetrieveCoroutine(
                        messageId,
                        this,
                        accountId,
                        null
                ),
                continuation
        );
    }
}
