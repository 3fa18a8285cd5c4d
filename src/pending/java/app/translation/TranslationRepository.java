package app.translation;

import app.translation3.LanguageDetectPerformCoroutine;
import app.translation3.TranslationModeGetPerformCoroutine;
import app.translation3.TranslationModeSetPerformCoroutine;
import app.translation3.TranslationSuggestionBySourceLanguageGetPerformCoroutine;

import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;

/**
 * Suspending operations return Object, so a caller can get either the value or the suspended
 * marker. observeTranslation alone returns a handle and takes no continuation.
 */
public interface TranslationRepository {

    Object fetchLanguages(LanguageListContinuation continuation);

    Job observeTranslation(Language language);

    Object loadTranslation(String content, LanguageDetectPerformCoroutine performCoroutine);

    Object refreshTranslation(Language language, TranslationSuggestionBySourceLanguageGetPerformCoroutine performCoroutine);

    Object syncTranslation(Language language, TranslationModeGetPerformCoroutine performCoroutine);

    Object translateMessage(Language language, TranslationMode translationMode, TranslationModeSetPerformCoroutine performCoroutine);

    /**
     * The only non-suspending call. It releases resources held by the implementation.
     */
    void close();
}
