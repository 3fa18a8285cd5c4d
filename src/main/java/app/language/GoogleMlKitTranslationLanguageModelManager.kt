/*
 * Tracks when each ML Kit translation model was last used and deletes models that have gone
 * unused, keeping that record as JSON in key-value storage. Download and save calls enqueue
 * usage-time actions, and removal enqueues a removal action. Each enqueue relaunches a job that
 * folds the whole queue into the stored state and writes it back. stateMutex guards the queue, the
 * job reference and the load-modify-save cycle. Download and presence checks go straight to ML
 * Kit's RemoteModelManager.
 */
package app.language

import app.async.Clock
import app.ext.orFalse
import app.keyvaluestorage.KeyValueStorageMapper
import app.core.util.awaitCallbacks as awaitAttemptResult
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.core.model.translation.TranslationLanguageModelManagerState
import net.calrarex.mail.core.model.translation.TranslationLanguageModelManagerStateJsonAdapter
import translation.model.Language

class GoogleMlKitTranslationLanguageModelManager(
    private val storage: KeyValueStorageMapper, private val scope: CoroutineScope,
    private val moshi: Moshi
) : ModelSnapshotStore {


    /**
     * Fetched on first use, so RemoteModelManager is not touched until a model operation runs.
     */
    private val modelManagers by lazy {
        RemoteModelManager.getInstance()
    }
    private val stateJsonAdapter by lazy {
        TranslationLanguageModelManagerStateJsonAdapter(moshi)
    }


    // Job that applies the queued actions to the stored state.
    private var applyPendingActions: Job? = null

    /**
     * Only read or changed while stateMutex is held: enqueueAction appends to it and
     * applyPendingActions drains it.
     */
    private val actionQueue = mutableListOf<ModelAction>()
    private val stateMutex = Mutex()


    sealed interface ModelAction {
        data class UpdateLastUsageTime(
            val languageSet: Set<Language>,
            val lastUsageTime: Long
        ) : ModelAction

        data class RemoveModels(val languageSet: Set<Language>) : ModelAction
    }

    /**
     * Loading, folding, clearing and saving all happen under one lock, so no action can be added
     * between the fold and the clear and then lost. Actions apply in queue order:
     * UpdateLastUsageTime for {en} followed by RemoveModels for {en} leaves no entry for en.
     */
    internal suspend fun applyPendingActions() {
        stateMutex.withLock {
            var state = loadState()
            actionQueue.forEach { action ->
                state = when (action) {
                    is ModelAction.RemoveModels -> TranslationLanguageModelManagerState(
                        state.models.filter { it.language !in action.languageSet }
                    )
                    is ModelAction.UpdateLastUsageTime -> state.updateUsageTimes(
                        action.lastUsageTime,
                        action.languageSet
                    )
                }
            }
            actionQueue.clear()
            saveState(state)
        }
    }

    /**
     * Throws IllegalArgumentException for a language ML Kit cannot map. The usage time is queued
     * before the download starts, so a download that fails still records it. getOrThrow passes the
     * download failure on to the caller.
     */
    override suspend fun downloadModel(language: Language) {
        val mlKitLanguage = requireNotNull(TranslateLanguage.fromLanguageTag(language.code)) {
            "Language '$language' is unsupported"
        }
        enqueueAction(ModelAction.UpdateLastUsageTime(setOf(language), Clock.nowMillis()))

        val model = TranslateRemoteModel.Builder(mlKitLanguage).build()
        val downloadConditions = DownloadConditions.Builder().build()
        modelManagers.download(model, downloadConditions)
            .awaitAttemptResult()
            .getOrThrow()
    }


    /**
     * A failed or null result becomes an empty list, and codes that Language.fromCode cannot map
     * are dropped.
     */
    override suspend fun getDownloadedLanguages(): List<Language> =
        modelManagers.getDownloadedModels(TranslateRemoteModel::class.java)
            .awaitAttemptResult()
            .getOrNull()
            ?.mapNotNull { model -> Language.fromCode(model.language) }
            ?: emptyList()

    /**
     * Both presence queries start before either is awaited. Because of &&, the second is awaited
     * only when the first is true, and a failed query counts as not downloaded.
     */
    override suspend fun isModelDownloaded(languagePair: Pair<Language, Language>): Boolean =
        with(languagePair) {
            val firstMlKitLanguage = TranslateLanguage.fromLanguageTag(first.code)
            val secondMlKitLanguage = TranslateLanguage.fromLanguageTag(second.code)
            requireNotNull(firstMlKitLanguage) { "Language '$first' is unsupported" }
            requireNotNull(secondMlKitLanguage) { "Language '$second' is unsupported" }

            val firstModel = TranslateRemoteModel.Builder(firstMlKitLanguage).build()
            val secondModel = TranslateRemoteModel.Builder(secondMlKitLanguage).build()

            val firstDownloaded = modelManagers.isModelDownloaded(firstModel)
            val secondDownloaded = modelManagers.isModelDownloaded(secondModel)

            firstDownloaded
                .awaitAttemptResult()
                .getOrNull()
                .orFalse() &&
                    secondDownloaded
                        .awaitAttemptResult()
                        .getOrNull()
                        .orFalse()
        }

    /**
     * Returns at once: the usage time is stamped and queued later, inside the launched coroutine.
     */
    override fun saveModels(languagePair: Pair<Language, Language>) {
        scope.launch {
            val action =
                ModelAction.UpdateLastUsageTime(setOf(languagePair.first, languagePair.second),
                    Clock.nowMillis())
            enqueueAction(action)
        }
    }

    /**
     * Models with lastUsageTime less than or equal to timestamp are dropped. With timestamp 1000,
     * entries at 900 and 1000 go and an entry at 1100 stays. Languages without an ML Kit tag are
     * removed from the state but have no model deleted.
     */
    override suspend fun removeUnusedModels(timestamp: Long) {
        val state = loadState()
        val dropedModels = state.models.filter { it.lastUsageTime <= timestamp }.map { it.language }
            .toSet()
        enqueueAction(ModelAction.RemoveModels(dropedModels))
        dropedModels.mapNotNull { TranslateLanguage.fromLanguageTag(it.code) }
            .forEach { mlKitLanguage ->
                modelManagers
                    .deleteDownloadedModel(TranslateRemoteModel.Builder(mlKitLanguage).build())
            }
    }

    /**
     * A missing key gives an empty state. This is also the result when fromJson returns null.
     */
    private suspend fun loadState(): TranslationLanguageModelManagerState =
        storage.getString(KEY_STATE, null)?.let { stateJsonAdapter.fromJson(it) }
            ?: TranslationLanguageModelManagerState(emptyList())

    /**
     * The new job applies the whole queue, so cancelling the earlier one only drops redundant
     * work.
     */
    private suspend fun enqueueAction(action: ModelAction) {
        stateMutex.withLock {
            // Cancel the pending apply job; the newly launched one applies the whole queue.
            applyPendingActions?.cancel()
            actionQueue.add(action)
            applyPendingActions = scope.launch { applyPendingActions() }
        }
    }

    /**
     * join suspends until the write finishes, so the save is done before the lock in
     * applyPendingActions is released.
     */
    private suspend fun saveState(state: TranslationLanguageModelManagerState) {
        storage.putStringAsync(KEY_STATE, stateJsonAdapter.toJson(state)).join()
    }


    private companion object {
        private const val KEY_STATE = "translation_language_model_manager.state"
    }
}
