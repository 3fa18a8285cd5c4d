package app.translator;

import i5.d_2;
import translation.model.Language;

/**
 * Translation backend
 */
public interface TranslationBackend {
    /**
     * Both methods take two Language values and return an untyped result.
     */
    Object translateSegment(Language language, Language src, d_2 context);

    Object translateChunk(Language language, Language count, d_2 context);
}
