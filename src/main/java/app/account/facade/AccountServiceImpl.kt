/*
 * Implements the mailbox facade by delegating to the account manager, the revision event
 * listener's mailbox state, the mailbox event handler and the web page URL source. Reads of the
 * account list take the first non-null snapshot from the manager's accounts flow. These reads
 * suspend until a snapshot is published and see no later changes. Only PRELOAD, SYNCHRONIZED and
 * DETACHED accounts appear in previews and count summaries.
 */
package app.account.facade

import app.account.DataAccountManagerApi as AccountManagerApi
import app.mailbox.prefetch.MailboxPrefetcher
import app.security2.WebPageUrlDataSource
import security.SecurityPageType
import events.RevisionEventListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import mail.data.event.MailboxEventHandler
import app.mailbox.MailboxEventEntity
import mail.data.event.MailboxCountSummary
import account.preview.AccountPreview
import account.preview.AccountState as AccountPreviewState
import app.mail.data.AccountState

internal class AccountServiceImpl(
    private val rbScheduler: MailboxPrefetcher,
    private val accountRepository: RevisionEventListener,
    private val accountManager: AccountManagerApi,
    private val mailboxStore: MailboxEventHandler,
    private val sessionHelper: WebPageUrlDataSource
) : MailboxFacade {
    override fun close() {
        rbScheduler.start()
    }

    override suspend fun readAvatarData(accountId: Long) = accountManager.getMailboxSettings(accountId)

    override suspend fun initializePersistentCache(accountId: Long) {
        val mailbox = accountManager.getAccountMailbox(accountId)

        mailbox.localSearchHistory
    }

    override suspend fun awaitMailboxesInitialization() {
        // Synchronizes before waiting. It then suspends until the accounts that are not deleted
        // match the repository's mailboxes in number, and never returns if they never do.
        accountManager.synchronizeAll()

        accountManager
            .accounts
            .filterNotNull()
            .combine(accountRepository.state) { accounts, mailboxes ->
                // Deleted accounts never count toward the match.
                accounts.count { it.state != AccountState.DELETED } == mailboxes.size
            }
            .first { it }
    }

    override fun observeAccountCount() = accountManager.selectedAccountId

    override suspend fun applyUpdate(accountId: Long) {
        accountManager.selectAccount(accountId)
    }

    override suspend fun getAccountPreviewByEmail(email: String): AccountPreview? {
        val accounts = accountManager
            .accounts
            .filterNotNull()
            .first()

        // Emails are compared exactly, and if several accounts share an email the first one in
        // list order wins.
        val account = accounts.firstOrNull { it.email == email }

        return if (account != null) {
            // Any other state, such as DELETED, yields no preview, the same result as an unknown
            // email.
            val state = when (account.state) {
                AccountState.PRELOAD -> AccountPreviewState.PRELOAD
                AccountState.SYNCHRONIZED -> AccountPreviewState.SYNCHRONIZED
                AccountState.DETACHED -> AccountPreviewState.DETACHED
                else -> null
            }

            if (state != null) {
                AccountPreview(account.id, account.email, state)
            } else {
                null
            }
        } else {
            null
        }
    }

    override suspend fun updateMailbox(accountId: Long, mailbox: MailboxEventEntity) {
        mailboxStore.onMailboxEventHandled(accountId, mailbox)
    }

    override suspend fun getMailboxCountSummary(): MailboxCountSummary {
        var preloadAccountsCount = 0
        var synchronizeAccountsCount = 0
        var detachedAccountsCount = 0

        // Suspends until the manager publishes a non-null account list, then counts that single
        // snapshot.
        val accounts = accountManager
            .accounts
            .filterNotNull()
            .first()

        // Example: the states PRELOAD, DETACHED, DELETED, DETACHED give counts of 1, 0 and 2,
        // because DELETED and any other state are not counted.
        accounts.forEach { account ->
            when (account.state) {
                AccountState.PRELOAD -> {
                    preloadAccountsCount += 1
                }
                AccountState.SYNCHRONIZED -> {
                    synchronizeAccountsCount += 1
                }
                AccountState.DETACHED -> {
                    detachedAccountsCount += 1
                }
                else -> Unit
            }
        }

        return MailboxCountSummary(preloadAccountsCount, synchronizeAccountsCount, detachedAccountsCount)
    }

    override fun observeMailboxes() = accountRepository.state

    override fun observeMailboxState() = mailboxStore.scope

    /**
     * Returns the web page URL data for the account and page type as given by the session helper.
     */
    override suspend fun updateFolder(accountId: Long, folder: SecurityPageType) = sessionHelper
        .getWebPageUrlData(accountId, folder)
}
