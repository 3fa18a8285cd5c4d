/*
 * Suspend contract for translation model bookkeeping: download a model for one Language, list
 * downloaded languages, check whether a Language pair is downloaded, record a pair through the
 * non-suspending saveModels, and run removeUnusedModels with a time value.
 */
package app.language;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import translation.model.Language;

public interface ModelSnapshotStore {
    Object downloadModel(Language language, Continuation<? super Unit> continuation);

    Object getDownloadedLanguages(Continuation<? super List<? extends Language>> continuation);

    Object isModelDownloaded(Pair<? extends Language, ? extends Language> languages, Continuation<? super Boolean> continuation);

    void saveModels(Pair<? extends Language, ? extends Language> languages);

    Object removeUnusedModels(long time, Continuation<? super Unit> continuation);
}
