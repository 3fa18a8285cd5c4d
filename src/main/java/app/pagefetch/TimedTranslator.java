/*
 * Declares a suspending call that takes two long ids and yields a String.
 */
package app.pagefetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TimedTranslator {
    Object translate(
            long messageId,
            long chatId,
            kotlin.coroutines.Continuation<? super String> continuation
    );
}
