package app.language;

import java.io.Serializable;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.model.Language;

/**
 * Suspending operations take a continuation last; saveModels alone returns directly and takes a
 * language pair.
 */
public interface ModelSnapshotStore {
    Object downloadModel(Language language, ContinuationImpl continuation);

    Serializable getDownloadedLanguages(ContinuationImpl continuation);

    Object isModelDownloaded(Pair languages, ContinuationImpl continuation);

    void saveModels(Pair<? extends Language, ? extends Language> languages);

    Object removeUnusedModels(long time, ContinuationImpl continuation);
}
