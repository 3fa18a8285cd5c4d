/*
 * Invoker that maps a Language to a TranslationMode. Each invoke builds a new
 * TranslationModeGetPerformCoroutine around the language and this factory, then starts its perform
 * method in the caller's scope through launchSyncTaskIn with the result callback and returns the
 * Job.
 */
package app.translation3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import app.coroutine.LaunchSyncTaskKt;

import net.calrarex.mail.common.model.translation.TranslationMode;
import app.coroutine3.TutorialMessageMapper;

public final class TranslateModeFactory extends TypedFunction.Invoker1<Language, TranslationMode> {

    /**
     * Public so the perform coroutine, which is given this factory, can reach the repository.
     */
    public final TranslationRepository repository;

    public TranslateModeFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    /**
     * Input must be a Language, or the cast throws ClassCastException before launch. It goes to
     * TranslationModeGetPerformCoroutine and runs through launchSyncTask with kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
     */
    @NonNull
    @Override
    public Job invoke(
            @NonNull CoroutineScope coroutine,
            translation.model.Language input,
            @NonNull kotlin.jvm.functions.Function1 result
    ) {
        Language language = input;
        TranslationModeGetPerformCoroutine performCoroutine = new TranslationModeGetPerformCoroutine(
                this,
                language
        );
        // EmptyCoroutineContext adds no elements, so nothing beyond the scope's own context is
        // supplied.
        return LaunchSyncTaskKt.<TranslationMode>launchSyncTaskIn(
                coroutine,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                result,
                performCoroutine::perform
        );
    }

}
