package app.translator;

import i5.d_2;

import java.io.Closeable;

/**
 * A contract for translating text.
 */
public interface TextTranslator extends Closeable {
    /**
     * Translates a string fragment.
     */
    Object translateText(String fragment, d_2 continuation);
}
