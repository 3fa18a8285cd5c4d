package app.translation3;

import D5.L_2;
import D5.P0_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import app.coroutine3.TutorialMessageMapper;

import net.calrarex.mail.common.model.translation.TranslationMode;

public final class TranslateModeFactory extends TypedFunction.Invoker1<Language, TranslationMode> {

    public final TranslationRepository repository;

    public TranslateModeFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    /**
     * Input must be a Language, or the cast throws ClassCastException before launch. It goes to
     * TranslationModeGetPerformCoroutine and runs through launchSyncTask with g5.h_2.s.
     */
    @NonNull
    @Override
    public P0_2 invoke(
            @NonNull L_2 coroutine,
            Object input,
            @NonNull r5.l_2 result
    ) {
        Language language = (Language) input;
        TranslationModeGetPerformCoroutine performCoroutine = new TranslationModeGetPerformCoroutine(
                this,
                language,
                null
        );
        return TutorialMessageMapper.launchSyncTask(
                coroutine,
                g5.h_2.s,
                result,
                performCoroutine
        );
    }

}
