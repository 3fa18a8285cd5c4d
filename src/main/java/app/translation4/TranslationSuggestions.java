/*
 * Suspending lookup that yields a TranslationSuggestion for a given Language.
 */
package app.translation4;

import translation.model.Language;

public interface TranslationSuggestions {

    Object provide(Language language, kotlin.coroutines.Continuation<? super translation.model.TranslationSuggestion> continuation);
}
