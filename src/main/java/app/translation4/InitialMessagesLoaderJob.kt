package app.translation4

import kotlinx.coroutines.flow.filterNotNull

/**
 * Loads the accounts, then downloads the models for the languages found in
 * each account once it is synchronized.
 */
internal suspend fun DataTranslationModelManager.InitialMessagesLoaderJob() {
    settings.loadAccounts()
    // Shared across every emission, so each account's models are fetched only once.
    val loadedAccounts = LinkedHashSet<Long>()
    settings.accounts
        .filterNotNull()
        .collect(
            InitialMessagesCollector (loadedAccounts, this)
        )
}
