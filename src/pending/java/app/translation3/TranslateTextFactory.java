package app.translation3;

import D5.L_2;
import D5.P0_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import app.coroutine3.TutorialMessageMapper;

public final class TranslateTextFactory extends TypedFunction.Invoker1<String, Language> {

    public final TranslationRepository repository;

    public TranslateTextFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    /**
     * Input must be a String, or the cast throws ClassCastException before anything starts. The
     * text goes to LanguageDetectPerformCoroutine, launched through launchSyncTask.
     */
    @NonNull
    @Override
    public P0_2 invoke(
            @NonNull L_2 coroutine,
            Object input,
            @NonNull r5.l_2 result
    ) {
        String sourceText = (String) input;
        LanguageDetectPerformCoroutine performCoroutine = new LanguageDetectPerformCoroutine(
                this,
                sourceText,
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
