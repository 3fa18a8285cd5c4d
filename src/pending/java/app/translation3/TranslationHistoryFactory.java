package app.translation3;

import D5.L_2;
import D5.P0_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

import translation.model.TranslationSuggestion;

import app.coroutine3.TutorialMessageMapper;

public final class TranslationHistoryFactory extends TypedFunction.Invoker1<Language, TranslationSuggestion> {

    public final TranslationRepository repository;

    public TranslationHistoryFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

    /**
     * Input is the source Language; any other type throws ClassCastException. It is passed to
     * TranslationSuggestionBySourceLanguageGetPerformCoroutine and launched through launchSyncTask
     * with g5.h_2.s.
     */
    @NonNull
    @Override
    public P0_2 invoke(
            @NonNull L_2 coroutine,
            Object input,
            @NonNull r5.l_2 result
    ) {
        Language sourceLanguage = (Language) input;
        TranslationSuggestionBySourceLanguageGetPerformCoroutine performCoroutine = new TranslationSuggestionBySourceLanguageGetPerformCoroutine(
                this,
                sourceLanguage,
                null
        );
        return TutorialMessageMapper.launchSyncTask(coroutine, g5.h_2.s, result, performCoroutine);
    }

}
