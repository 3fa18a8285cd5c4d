package app.translation;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import app.language.ModelStorage;
import app.translation3.LanguageDetectPerformCoroutine;
import app.translation3.TranslationModeGetPerformCoroutine;
import app.translation3.TranslationModeSetPerformCoroutine;
import app.translation3.TranslationSuggestionBySourceLanguageGetPerformCoroutine;
import app.translation4.ModelManagerContract;
import app.translation4.TranslationSettings2;
import app.translation4.TranslationSuggestions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;

/**
 * Repository for translation mode, language detection, downloaded models and suggestions. Each
 * suspending call is handed one of the dispatchers held by dataSource.
 */
public final class TranslationRepositoryImpl implements TranslationRepository {

    public final DispatcherSet dataSource;

    public final ModelStorage settings;

    public final ModelManagerContract remoteSource;

    public final TranslationSettings2 localSource;

    public final TranslationSuggestions cache;

    public final ModelSnapshotStore preferences;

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

    /**
     * Only remoteSource is closed here. The other sources are left open and scope is not
     * cancelled.
     */
    @Override
    public void close() {
        remoteSource.close();
    }

    @Override
    public Object translateMessage(Language language, TranslationMode translationMode, TranslationModeSetPerformCoroutine performCoroutine) {
        // Writing the mode uses blockingDispatcher, the same dispatcher syncTranslation uses to
        // read it.
        Object result = kotlinx.coroutines.BuildersKt.h(
                dataSource.blockingDispatcher,
                new SetTranslationModeContinuation(
                        this,
                        language,
                        translationMode,
                        null),
                performCoroutine
        );
        // Still suspended: hand the marker back to the caller
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // A completed call always returns this fixed value, so callers never see what the block
        // itself produced.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object loadTranslation(String content, LanguageDetectPerformCoroutine performCoroutine) {
        // Detection runs on ioDispatcher, and the block's result is returned unchanged, including
        // the suspended marker.
        return kotlinx.coroutines.BuildersKt.h(
                dataSource.ioDispatcher,
                new DetectTranslationLanguageContinuation(
                        this,
                        content,
                        null),
                performCoroutine
        );
    }

    @Override
    public Job observeTranslation(Language language) {
        // Returns a handle straight away instead of suspending, so the download goes on in scope
        // after this method returns.
        DownloadModelContinuation downloadModel = new DownloadModelContinuation(
                this,
                language,
                null);
        // Launched in the repository scope with the default context and start mode
        return kotlinx.coroutines.BuildersKt.d(scope, null, null, downloadModel, 3);
    }

    @Override
    public Object syncTranslation(Language language, TranslationModeGetPerformCoroutine performCoroutine) {
        return kotlinx.coroutines.BuildersKt.h(dataSource.blockingDispatcher, new GetTranslationModeContinuation(this, language, null), performCoroutine);
    }

    @Override
    public Object fetchLanguages(LanguageListContinuation performCoroutine) {
        // The list of downloaded languages is the only call that uses computeDispatcher.
        return kotlinx.coroutines.BuildersKt.h(dataSource.computeDispatcher, new GetDownloadedTranslationLanguagesContinuation(this, null), performCoroutine);
    }

    @Override
    public Object refreshTranslation(Language language, TranslationSuggestionBySourceLanguageGetPerformCoroutine performCoroutine) {
        // Suggestions run on ioDispatcher, like language detection.
        return kotlinx.coroutines.BuildersKt.h(dataSource.ioDispatcher, new GetTranslationSuggestionContinuation(this, language, null), performCoroutine);
    }
}
