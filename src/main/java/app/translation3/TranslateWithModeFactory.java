/*
 * Two-argument suspend invoker that takes a Language and a TranslationMode and produces Unit. Each
 * invoke builds a new TranslationModeSetPerformCoroutine from this factory and both inputs, then
 * starts its perform method in the caller's scope through launchSyncTaskIn with the result
 * callback and returns the Job.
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

public final class TranslateWithModeFactory extends TypedFunction.SuspendInvoker2<Language, TranslationMode> {

    /**
     * Public so the perform coroutine, which is given this factory, can reach the repository.
     */
    public final TranslationRepository repository;

    public TranslateWithModeFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Job invoke(
            @NonNull CoroutineScope coroutine,
            translation.model.Language input,
            net.calrarex.mail.common.model.translation.TranslationMode input2,
            @NonNull kotlin.jvm.functions.Function1 result
    ) {
        Language language = input;
        TranslationMode mode = input2;
        TranslationModeSetPerformCoroutine performCoroutine = new TranslationModeSetPerformCoroutine(
                this,
                language,
                mode
        );
        // EmptyCoroutineContext supplies no extra context elements beyond the scope's own.
        return LaunchSyncTaskKt.<kotlin.Unit>launchSyncTaskIn(
                coroutine,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                result,
                performCoroutine::perform
        );
    }

}
