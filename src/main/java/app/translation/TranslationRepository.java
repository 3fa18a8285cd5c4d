/*
 * Declares the translation operations. Methods taking a Continuation last follow Kotlin's suspend
 * convention, returning either the result or the suspension marker. observeTranslation returns a
 * Job at once instead of suspending, and start defaults to close.
 */
package app.translation;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;
import translation.model.TranslationSuggestion;

public interface TranslationRepository {

    Object fetchLanguages(Continuation<? super Set<? extends Language>> continuation);

    /**
     * Does not suspend; the returned Job is the only handle to the work it starts.
     */
    Job observeTranslation(Language language);

    Object loadTranslation(String content, Continuation<? super Language> performCoroutine);

    Object refreshTranslation(Language language, Continuation<? super TranslationSuggestion> performCoroutine);

    Object syncTranslation(Language language, Continuation<? super TranslationMode> performCoroutine);

    /**
     * The result is Unit, so callers learn only that the mode was applied, not any value.
     */
    Object translateMessage(Language language, TranslationMode translationMode, Continuation<? super Unit> performCoroutine);

    void close();

    /**
     * Starts the model download and removal jobs; the name ModulesInitializer calls. The
     * implementation does it in close().
     */
    default void start() {
        close();
    }
}
