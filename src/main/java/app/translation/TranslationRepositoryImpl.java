/*
 * Runs translation work on chosen dispatchers. Each suspend method wraps a helper function in a
 * lambda that gets this repository and its arguments, then calls withContext: blockingDispatcher
 * for translateMessage and syncTranslation, ioDispatcher for loadTranslation and
 * refreshTranslation, computeDispatcher for fetchLanguages. observeTranslation instead launches
 * the download helper in the held scope and returns its Job. close only calls remoteSource.start.
 */
package app.translation;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import app.language.ModelStorage;
import app.translation4.ModelManagerContract;
import app.translation4.TranslationSettings2;
import app.translation4.TranslationSuggestions;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;
import translation.model.TranslationSuggestion;

public final class TranslationRepositoryImpl implements TranslationRepository {

    /**
     * Despite its name it is a DispatcherSet; it supplies the dispatchers that withContext
     * switches to.
     */
    public final DispatcherSet dataSource;

    public final ModelStorage settings;

    public final ModelManagerContract remoteSource;

    public final TranslationSettings2 localSource;

    public final TranslationSuggestions cache;

    public final ModelSnapshotStore preferences;

    /**
     * Parent of each Job that observeTranslation launches, if the scope holds a Job; cancelling it
     * cancels those downloads.
     */
    public final CoroutineScope scope;

    public TranslationRepositoryImpl(DispatcherSet dataSource,
                                     ModelStorage settings,
                                     ModelManagerContract remoteSource,
                                     TranslationSettings2 localSource,
                                     TranslationSuggestions cache,
                                     ModelSnapshotStore preferences,
                                     CoroutineScope scope) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.cache = cache;
        this.preferences = preferences;
        this.scope = scope;
    }

    @Override
    public void close() {
        // Only starts remoteSource; scope is not cancelled, so launched downloads keep running.
        remoteSource.start();
    }

    @Override
    public Object translateMessage(Language language, TranslationMode translationMode, Continuation<? super Unit> performCoroutine) {
        // The lambda ignores its CoroutineScope argument and passes on the continuation that
        // withContext gives it, not performCoroutine.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> setTranslationMode = (coroutineScope, continuation) -> SetTranslationModeContinuationKt.setTranslationMode(
                        this,
                        language,
                        translationMode,
                        continuation);
        // withContext returns either the helper's finished value or COROUTINE_SUSPENDED; in the
        // latter case performCoroutine is resumed later with the result.
        Object result = BuildersKt.withContext(
                dataSource.blockingDispatcher,
                setTranslationMode,
                performCoroutine
        );
        // Still suspended: hand the marker back to the caller
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // A finished value from setTranslationMode is dropped here, so on immediate completion the
        // caller gets Unit.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object loadTranslation(String content, Continuation<? super Language> performCoroutine) {
        Function2<CoroutineScope, Continuation<? super Language>, Object> detectTranslationLanguage = (coroutineScope, continuation) -> DetectTranslationLanguageContinuationKt.detectTranslationLanguage(
                        this,
                        content,
                        continuation);
        // Unlike translateMessage, the value from withContext is returned as is, suspension marker
        // included.
        return BuildersKt.withContext(
                dataSource.ioDispatcher,
                detectTranslationLanguage,
                performCoroutine
        );
    }

    @Override
    public Job observeTranslation(Language language) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> downloadModel = (coroutineScope, continuation) -> DownloadModelContinuationKt.downloadModel(
                this,
                language,
                continuation);
        // Launched in the repository scope with the default context and start mode
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, downloadModel);
    }

    @Override
    public Object syncTranslation(Language language, Continuation<? super TranslationMode> performCoroutine) {
        Function2<CoroutineScope, Continuation<? super TranslationMode>, Object> getTranslationMode = (coroutineScope, continuation) -> GetTranslationModeContinuationKt.getTranslationMode(this, language, continuation);
        // Same dispatcher as translateMessage; the mode from the helper passes back unchanged.
        return BuildersKt.withContext(dataSource.blockingDispatcher, getTranslationMode, performCoroutine);
    }

    @Override
    public Object fetchLanguages(Continuation<? super Set<? extends Language>> performCoroutine) {
        Function2<CoroutineScope, Continuation<? super Set<? extends Language>>, Object> getDownloadedTranslationLanguages = (coroutineScope, continuation) -> GetDownloadedTranslationLanguagesContinuationKt.getDownloadedTranslationLanguages(this, continuation);
        // Only fetchLanguages runs on computeDispatcher.
        return BuildersKt.withContext(dataSource.computeDispatcher, getDownloadedTranslationLanguages, performCoroutine);
    }

    @Override
    public Object refreshTranslation(Language language, Continuation<? super TranslationSuggestion> performCoroutine) {
        Function2<CoroutineScope, Continuation<? super TranslationSuggestion>, Object> getTranslationSuggestion = (coroutineScope, continuation) -> GetTranslationSuggestionContinuationKt.getTranslationSuggestion(this, language, continuation);
        // Shares ioDispatcher with loadTranslation, and returns the helper's suggestion unchanged.
        return BuildersKt.withContext(dataSource.ioDispatcher, getTranslationSuggestion, performCoroutine);
    }
}
