/*
 * Suspend contract for finding a text's Language and for checking a text against a given Language.
 */
package app.language;

import kotlin.coroutines.Continuation;
import translation.model.Language;

public interface ModelStorage {
    Object detect(String text, Continuation<? super Language> continuation);

    Object isPotentialLanguage(String text, Language language, Continuation<? super Boolean> continuation);
}
