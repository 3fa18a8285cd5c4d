/*
 * Invoker that maps a source Language to a TranslationSuggestion. Each invoke creates a new
 * TranslationSuggestionBySourceLanguageGetPerformCoroutine with this factory and the language,
 * then starts its perform method in the caller's scope through launchSyncTaskIn with the result
 * callback and returns the resulting Job.
 */
package app.translation3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import translation.model.TranslationSuggestion;

import app.coroutine.LaunchSyncTaskKt;

public final class TranslationHistoryFactory extends TypedFunction.Invoker1<Language, TranslationSuggestion> {

    /**
     * Public so the perform coroutine, which receives this factory, can reach the repository; it
     * is fixed at construction.
     */
    public final TranslationRepository repository;

    public TranslationHistoryFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    /**
     * Input is the source Language; any other type throws ClassCastException. It is passed to
     * TranslationSuggestionBySourceLanguageGetPerformCoroutine and launched through launchSyncTask
     * with kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
     */
    @NonNull
    @Override
    public Job invoke(
            @NonNull CoroutineScope coroutine,
            translation.model.Language input,
            @NonNull kotlin.jvm.functions.Function1 result
    ) {
        Language sourceLanguage = input;
        TranslationSuggestionBySourceLanguageGetPerformCoroutine performCoroutine = new TranslationSuggestionBySourceLanguageGetPerformCoroutine(
                this,
                sourceLanguage
        );
        // Each call starts a separate job, and nothing here cancels an earlier one.
        return LaunchSyncTaskKt.<TranslationSuggestion>launchSyncTaskIn(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, result, performCoroutine::perform);
    }

}
