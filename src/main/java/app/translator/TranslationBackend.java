/*
 * Two suspend factory methods, each taking two Language values and completing with a
 * TextTranslator.
 */
package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.model.Language;

/**
 * Translation backend
 */
public interface TranslationBackend {
    Object translateSegment(Language language, Language src, kotlin.coroutines.Continuation<? super TextTranslator> context);

    Object translateChunk(Language language, Language count, kotlin.coroutines.Continuation<? super TextTranslator> context);
}
