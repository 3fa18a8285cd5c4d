package net.calrarex.mail.service

import app.account.DataAccountManagerApi
import app.mail.data.AccountState
import app.model2.OperationResult
import avatar3.AccountAvatarData
import events.RevisionEventListener
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import port.PreloadPort

/**
 * Runs the first download of each account that waits for it (UNINITIALIZED): the mailbox list
 * shows it as preloading with the page's progress, and once the page is loaded the account is
 * signed in and synchronized.
 */
class PreloadStarter(
    private val scope: CoroutineScope,
    private val preloadPort: PreloadPort,
    private val listener: Provider<RevisionEventListener>,
    private val accountManager: Provider<DataAccountManagerApi>,
) {
    private val started = HashSet<Long>()

    fun start() {
        scope.launch {
            accountManager.get().accounts.filterNotNull().collect { accounts ->
                for (account in accounts) {
                    if (account.state == AccountState.UNINITIALIZED && started.add(account.id)) {
                        scope.launch { preload(account.id, account.email, account.avatarFileId) }
                    }
                }
            }
        }
    }

    private suspend fun preload(accountId: Long, email: String, avatarFileId: Long?) {
        listener.get().notifyCopied(accountId, avatarFileId, email)
        // The page reads the account's mailbox blocking a thread; it is awaited here, once the account's setup has made it.
        accountManager.get().getAccountMailbox(accountId)
        preloadPort.getPage(accountId).collect { result ->
            when (result) {
                is OperationResult.Progress -> listener.get().notifyProgress(accountId, result.progress, result.maxProgress)
                // -1 marks a missing avatar file
                is OperationResult.Success -> {
                    // The account's synchronizer starts on the loaded mailbox (an UNINITIALIZED account gets none), before
                    // the account counts as signed in: what is made for a signed-in account (its contact colours) takes
                    // the synchronizer of that moment.
                    accountManager.get().syncMailbox(accountId)
                    accountManager.get().signInAccount(accountId, AccountAvatarData(avatarFileId ?: -1L, null))
                }
                else -> {}
            }
        }
    }
}
