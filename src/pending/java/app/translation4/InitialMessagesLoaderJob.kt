package app.translation4

import G5.U_2

/**
 * Loads the accounts, then downloads the models for the languages found in
 * each account once it is synchronized.
 */
internal suspend fun DataTranslationModelManager.InitialMessagesLoaderJob() {
    settings.loadAccounts()
    // Shared across every emission, so each account's models are fetched only once.
    val loadedAccounts = LinkedHashSet<Long>()
    settings.accounts()
        .collect(
            U_2.a (
                InitialMessagesCollector (loadedAccounts, this)
            )
        )
}
