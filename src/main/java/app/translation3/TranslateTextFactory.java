/*
 * Invoker that maps a String to a Language. Each invoke builds a new
 * LanguageDetectPerformCoroutine around the text and this factory, then starts its perform method
 * in the caller's scope through launchSyncTaskIn with the result callback and returns the Job.
 */
package app.translation3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import app.coroutine.LaunchSyncTaskKt;

public final class TranslateTextFactory extends TypedFunction.Invoker1<String, Language> {

    public final TranslationRepository repository;

    public TranslateTextFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Job invoke(
            @NonNull CoroutineScope coroutine,
            String input,
            @NonNull kotlin.jvm.functions.Function1 result
    ) {
        String sourceText = input;
        LanguageDetectPerformCoroutine performCoroutine = new LanguageDetectPerformCoroutine(
                this,
                sourceText
        );
        // The empty context adds nothing to the scope's own context.
        return LaunchSyncTaskKt.<Language>launchSyncTaskIn(
                coroutine,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                result,
                performCoroutine::perform
        );
    }

}
