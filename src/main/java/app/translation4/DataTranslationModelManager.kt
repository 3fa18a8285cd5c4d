package app.translation4

import app.account.DataAccountManagerApi
import app.async.Clock
import app.country.CountryDetectorStep
import app.language.LanguageResolver
import app.language.LanguageSource
import app.language.ModelSnapshotStore
import app.language.ModelStorage
import account.modify.ModifyManagerProvider
import app.snippet.SnippetsRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkStateProvider
import translation.model.Language

/**
 * Implementation of [ModelManagerContract].
 *
 * All jobs run as coroutines in [scope]. Models are downloaded for the
 * languages found in synchronized accounts and in account modifications,
 * and for the languages of the country detected on connection; models that
 * are no longer used are removed.
 */
internal class DataTranslationModelManager (
    val retryDelay: Long,
    val timeoutMs: Long,
    val createdAt: Long,
    val scope: CoroutineScope,
    val settings: DataAccountManagerApi,
    val translator: ModelStorage,
    val client: CountryDetectorStep,
    val store: LanguageResolver,
    val dispatchers: NetworkStateProvider,
    val modifyManager: ModifyManagerProvider,
    val cleaner: ModelSnapshotStore,
    val quota: LanguageSource,
    val ranker: SnippetsRetriever
) : ModelManagerContract {

    /**
     * Each job has its own coroutine, so a listener that never returns does not hold up the
     * others; calling start again launches every job again.
     */
    override fun start() {
        scope.launch{ ModelManagerStartJob() }
        scope.launch { InitialMessagesLoaderJob() }
        scope.launch { ModifiesListenerJob() }
        scope.launch { ConnectionStateListenerJob() }
        scope.launch { UnusedModelsRemoverJob() }
    }

    companion object {

        /**
         * One coroutine per language, so downloads run in parallel and a failure stays in its own
         * job.
         */
        fun DataTranslationModelManager.notifyModelsReady(models: Set<Language>) {
            models
                .forEach { scope.launch { DownloadModelsJob(it) } }
        }

        suspend fun DataTranslationModelManager.loadModelsForKeys (accountId: Long) : Set<Language>  {
            val languages = ErrorCodes.codes.toList()
            // Example: now 5000 and retryDelay 600 give since 4400.
            val since = Clock.nowSeconds() - retryDelay
            val result = ranker.retrieve(
                accountId, languages, since, timeoutMs
            )
            // Entries detect maps to null are dropped; toSet removes duplicate languages.
            return result .mapNotNull { messageId ->
                    this.translator.detect(messageId)
                }
                .toSet()
        }
    }
}
