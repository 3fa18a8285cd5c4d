/*
 * Each emitted account list is narrowed to synchronized ids absent from the shared loadedAccounts
 * set; those ids are recorded before loading, so later emissions skip them, and languages from all
 * new accounts are merged into one set for a single notifyModelsReady call.
 */
package app.translation4

import app.mail.data.AccountData
import app.mail.data.AccountState
import app.translation4.DataTranslationModelManager.Companion.loadModelsForKeys
import app.translation4.DataTranslationModelManager.Companion.notifyModelsReady
import kotlinx.coroutines.flow.FlowCollector
import translation.model.Language

/**
 * Downloads the models for the languages of accounts that are newly
 * synchronized; accounts already handled are skipped.
 */
internal class InitialMessagesCollector(
    private val loadedAccounts: LinkedHashSet<Long>,
    private val manager: DataTranslationModelManager
) : FlowCollector<List<AccountData>> {
    override suspend fun emit(accounts: List<AccountData>) {
        val accountIds = accounts
            .filter { it.state == AccountState.SYNCHRONIZED }
            .map { it.id }
        // With an empty set both branches give the same ids; the check only skips the filtering
        // while nothing is loaded yet.
        val newAccounts = if (loadedAccounts.isEmpty()) {
            accountIds.toList()
        } else {
            accountIds.filter { it !in loadedAccounts }
        }
        loadedAccounts.addAll(newAccounts)
        val models = LinkedHashSet<Language>()
        for (account in newAccounts) {
            models.addAll(manager.loadModelsForKeys(account))
        }
        manager.notifyModelsReady(models)
    }
}
