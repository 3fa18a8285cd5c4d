package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Closeable;

/**
 * A contract for translating text.
 */
public interface TextTranslator extends Closeable {
    /**
     * Translates a string fragment.
     */
    Object translateText(String fragment, kotlin.coroutines.Continuation<? super String> continuation);
}
