package shortcut

import app.account.DataAccountManagerApi
import app.fetch.api.FetchOperations
import app.mail.data.AccountData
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
import records.AccountRecordStatus
import kotlinx.coroutines.flow.filterNotNull

internal class ShortcutManager2(
    private val accounts: DataAccountManagerApi,
    private val scope: CoroutineScope,
    private val accountSlot: Int,
    private val shortcutPublisher: FetchOperations<ShortcutState>,
    private val mailboxes: LanguageManager,
    private val settings: RevisionEventListener,
): BackgroundInitializer {


    override fun initialize() {

        scope.launch {
            accounts.accountsFlow().filterNotNull()
                .combine(settings.getState()) { records, accountList -> Pair(records, accountList) }
                // Wait until every record that is not deleted has a matching loaded account
                .filter { (records, accountList) ->
                    records.all { record ->
                        record.status == AccountRecordStatus.DELETED || accountList.any { it.id == record.id }
                    }
                }
                .map { (_, accountList) -> accountList.filter { it.state !is AccountState.Draft } }
                .combine(accounts.currentAccountIdFlow()) { accountList, currentAccountId -> Pair(accountList, currentAccountId) }
                .filter { (accountList, currentAccountId) -> accountList.isEmpty() || currentAccountId != null }
                .combine(mailboxes.localeState as StateFlow<LanguageSetting>) { (accountList, currentAccountId), languageSetting ->
                    Triple(accountList, currentAccountId, languageSetting)
                }
                .distinctUntilChanged()
                .collect(ShortcutEmitter())
        }
    }

    private inner class ShortcutEmitter: FlowCollector<Triple<List<AccountData>, Long?, LanguageSetting>> {
        override suspend fun emit(value: Triple<List<AccountData>, Long?, LanguageSetting>) {
            val accounts = value.first
            val currentAccountId = value.second
            val locale = value.third

            val addedAccounts = ArrayList<ShortcutState>()
            val updatedAccounts = ArrayList<ShortcutState>()
            val shortcutId = locale.code + "_" + accountSlot
            var inboxCount = 0
            for (account in accounts) {
                if (account.state == AccountState.INBOX) inboxCount++
                if (currentAccountId != null && account.id == currentAccountId) {
                    if (account.state == AccountState.INBOX) {
                        addedAccounts.add(createShortcut(account, shortcutId))
                        addedAccounts.add(ShortcutState.UnreadState(id = "unread", slot=shortcutId))
                        addedAccounts.add(ShortcutState.ComposeState(id = "compose", slot=shortcutId))
                    }
                } else {
                    updatedAccounts.add(createShortcut(account, shortcutId))
                }
            }
            if (inboxCount > 1) {
                addedAccounts.add(ShortcutState.SwitchAccountState(id = "switch_account", slot =shortcutId))
            }

            val shortcuts = Shortcuts(publishList = addedAccounts, updateList = updatedAccounts)
            shortcutPublisher.makeFetch(shortcuts.publishList)
            shortcutPublisher.fetchPreviews(shortcuts.updateList)
        }
    }

    data class Shortcuts(val publishList: ArrayList<ShortcutState>, val updateList: ArrayList<ShortcutState>)

    companion object {
        @JvmStatic
        fun createShortcut(account: AccountData, shortcutId: String): ShortcutState.InboxState {
            return ShortcutState.InboxState(
                id = "inbox_${account.profile.name}",
                slot = shortcutId,
                name = account.profile.name,
                avatarData = ShortcutAvatarData(account.profile.image, account.profile.email, account.profile.name)
            )
        }
    }

}
