/*
 * Builds the app's dynamic shortcut list from the account records, the loaded accounts, the
 * selected account id and the language setting, and republishes it whenever that combined state
 * changes. initialize starts one coroutine that joins these flows and holds back states that are
 * not yet consistent. Each distinct result goes to ShortcutEmitter, which splits accounts into
 * shortcuts to publish and shortcuts to refresh, then passes both to the publisher. reset
 * publishes an empty list from its own coroutine.
 */
package shortcut

import app.account.DataAccountManagerApi
import app.fetch.api.FetchOperations
import mailbox.EntryItem
import app.mail.data.AccountState
import app.model2.ApplicationLanguage as LanguageSetting
import app.shortcut2.ShortcutAvatarData
import app.shortcut2.ShortcutState
import events.RevisionEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import language.LanguageManager
import app.background.BackgroundInitializer
import kotlinx.coroutines.flow.StateFlow
import mailbox.RemoteUiState
import kotlinx.coroutines.flow.filterNotNull

internal class ShortcutManager2(
    private val accounts: DataAccountManagerApi,
    private val scope: CoroutineScope,
    private val accountSlot: Int,
    private val shortcutPublisher: FetchOperations<ShortcutState>,
    private val mailboxes: LanguageManager,
    private val settings: RevisionEventListener,
): UrlBuilder {


    override fun initialize() {

        scope.launch {
            // Null record emissions are dropped. A state passes only once every non-deleted record
            // has a loaded account with the same id. Accounts in Progress are then removed, and a
            // state is held back while accounts remain but no account is selected.
            accounts.accounts.filterNotNull()
                .combine(settings.state) { records, accountList -> Pair(records, accountList) }
                // Wait until every record that is not deleted has a matching loaded account
                .filter { (records, accountList) ->
                    records.all { record ->
                        record.state == AccountState.DELETED || accountList.any { it.id == record.id }
                    }
                }
                .map { (_, accountList) -> accountList.filter { it.remoteUiState !is RemoteUiState.Progress } }
                .combine(accounts.selectedAccountId) { accountList, currentAccountId -> Pair(accountList, currentAccountId) }
                .filter { (accountList, currentAccountId) -> accountList.isEmpty() || currentAccountId != null }
                .combine(mailboxes.localeState as StateFlow<LanguageSetting>) { (accountList, currentAccountId), languageSetting ->
                    Triple(accountList, currentAccountId, languageSetting)
                }
                .distinctUntilChanged()
                .collect(ShortcutEmitter())
        }
    }

    // Publishing an empty list removes the app's dynamic shortcuts.
    override fun reset() {
        scope.launch {
            shortcutPublisher.makeFetch(ArrayList())
        }
    }

    /**
     * As an inner class, it reads accountSlot from the enclosing manager.
     */
    private inner class ShortcutEmitter: FlowCollector<Triple<List<EntryItem>, Long?, LanguageSetting>> {
        override suspend fun emit(value: Triple<List<EntryItem>, Long?, LanguageSetting>) {
            val accounts = value.first
            val currentAccountId = value.second
            val locale = value.third

            val addedAccounts = ArrayList<ShortcutState>()
            val updatedAccounts = ArrayList<ShortcutState>()
            // Every shortcut built in one pass shares this id. For example, locale code "en" and
            // slot 0 give "en_0".
            val shortcutId = locale.code + "_" + accountSlot
            // Counts every account in ReadState, including the selected one.
            var inboxCount = 0
            for (account in accounts) {
                if (account.remoteUiState == RemoteUiState.ReadState) inboxCount++
                if (currentAccountId != null && account.id == currentAccountId) {
                    // If the selected account is not in ReadState, it contributes no shortcut at
                    // all, not even an inbox refresh.
                    if (account.remoteUiState == RemoteUiState.ReadState) {
                        addedAccounts.add(createShortcut(account, shortcutId))
                        addedAccounts.add(ShortcutState.Unread("unread", shortcutId))
                        addedAccounts.add(ShortcutState.Compose("compose", shortcutId))
                    }
                } else {
                    // Every non-selected account is queued for refresh, whatever its state.
                    updatedAccounts.add(createShortcut(account, shortcutId))
                }
            }
            // For example, with two ReadState accounts and one of them selected, the publish list
            // is inbox, unread, compose and switch_account, and the update list holds the other
            // inbox.
            if (inboxCount > 1) {
                addedAccounts.add(ShortcutState.SwitchAccount("switch_account", shortcutId))
            }

            val shortcuts = Shortcuts(publishList = addedAccounts, updateList = updatedAccounts)
            // The publish list is sent before the refresh list.
            shortcutPublisher.makeFetch(shortcuts.publishList)
            shortcutPublisher.fetchPreviews(shortcuts.updateList)
        }
    }

    data class Shortcuts(val publishList: ArrayList<ShortcutState>, val updateList: ArrayList<ShortcutState>)

    companion object {
        @JvmStatic
        fun createShortcut(account: EntryItem, shortcutId: String): ShortcutState.Inbox {
            // The id is built from the email, so an account maps to the same inbox shortcut id in
            // every pass.
            return ShortcutState.Inbox(
                "inbox_${account.info.email}",
                shortcutId,
                account.info.email,
                ShortcutAvatarData(account.info.imageFileId, account.info.email, account.info.displayName)
            )
        }
    }

}
