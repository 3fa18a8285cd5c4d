package app.account

import account.query.AccountFetchQuery
import account.query.AccountSelectQuery
import account.query.AccountUpdateQuery
import account.query.DeleteAccountQuery
import account.query.InsertAccountQuery
import account.query.UpdateLoginIdQuery
import analytics.AnalyticsReporter
import analytics.event.AnalyticsAccount
import androidx.collection.LongSparseArray
import app.api.ApiException
import app.api.ApiResult
import app.async.MapStateHolder
import app.auth.DataAuthorizationApi
import app.avatar.AvatarHandler
import app.avatar3.AvatarRepository
import app.cleanup.AccountDataCleaner
import app.connectivity.ConnectivityObserver
import app.coroutines.scopeContext
import app.image.Avatar
import app.mail.data.Account2
import app.mail.data.copy
import app.mail.data.AccountData
import app.mail.data.AccountProfile
import app.mail.data.AccountState
import app.mailbox.AccountMailbox
import app.mailbox.AccountMailboxFactory
import app.mailbox.prefetch.MailboxPrefetcher
import app.mailbox.settings.MailboxSettings
import app.model2.LogoutEvent
import app.model2.LogoutReason
import app.schema.AccountsSchema
import app.startup.StartupTask
import app.mailbox.AccountDatabases
import app.sync7.DataSynchronizerOps
import app.sync7.SynchronizerCreator
import app.sync.registry.SynchronizerRegistry
import app.token.TokenProvider
import core.database.Database
import core.database.DatabaseFactory
import core.database.Transaction
import core.database.query.queryList
import core.database.query.runQuery
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.calrarex.mail.data.rest.authorization.entity.LogoutBody
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBody
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonEntity

class DataAccountManager(
    private val scope: CoroutineScope,
    private val accountStorage: AccountDatabases,
    connectivityObserver: ConnectivityObserver,
    startupTask: StartupTask,
    internal val analyticsReporter: AnalyticsReporter,
    private val authorizationApi: DataAuthorizationApi,
    private val tokenProviderFactory: TokenProvider.Factory,
    private val mailboxFactory: AccountMailboxFactory,
    private val mailboxPrefetcher: MailboxPrefetcher,
    private val avatarRepository: AvatarRepository,
    private val accountDataCleaner: AccountDataCleaner,
    private val synchronizerCreator: SynchronizerCreator,
    private val synchronizerRegistry: SynchronizerRegistry,
    databaseFactory: DatabaseFactory
) : DataAccountManagerApi {

    val database: Database<AccountFetchQuery, AccountsSchema> by lazy { databaseFactory.create() }

    private val accounts = MutableStateFlow<List<AccountData>?>(null)
    private val selectedAccountId = MutableStateFlow<Long?>(null)
    /**
     * With no subscribers an emit is dropped. With slow subscribers it suspends once 64 events are
     * buffered.
     */
    private val logoutEvents = MutableSharedFlow<LogoutEvent>(extraBufferCapacity = 64)
    private val accountEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    override fun getAccounts() = accounts

    override fun getSelectedAccountId() = selectedAccountId

    override fun getLogoutEvents() = logoutEvents

    override fun getSynchronizationEvents() = accountEvents

    internal val mutex = Mutex()
    private val tokenProviders = LongSparseArray<TokenProvider>(0)
    private val mailboxes = LongSparseArray<AccountMailbox>(0)
    private val avatarHandlers = LongSparseArray<AvatarHandler>(0)
    private val accountJobs = LongSparseArray<Job>(0)
    private val synchronizers = LongSparseArray<DataSynchronizerOps>(0)

    private val accountMapProperty = MapStateHolder<Map<Long, Account2>, AccountMapUpdateSideEffect>(
        ::onAccountMapChanged,
        ::applySideEffect
    )

    var accountMap: Map<Long, Account2> by accountMapProperty
        private set

    internal var initJob: Job? = null

    init {
        val job = scope.launch {
            startupTask.run()
            val result = queryList(AccountFetchQuery(null), database)
            try {
                val loadedAccounts = result.getOrThrow()
                accountMap = loadedAccounts.associateBy { it.accountId }
                mailboxPrefetcher.clear()
            } catch (e: Throwable) {
                // On the JVM this is the same class as the coroutine CancellationException. A
                // cancelled load is neither reported nor replaced by an empty map.
                if (e !is CancellationException) {
                    analyticsReporter.reportError(null, "accountmanager_initialization", e)
                    accountMap = emptyMap()
                }
            }
            // Runs even after a failed load. It then sees an empty map and starts nothing.
            startAccountJobs()
            createSynchronizers()
        }
        // Runs on success, failure or cancellation alike. Clearing initJob lets later calls skip
        // the join.
        job.invokeOnCompletion {
            initJob = null
            // Pending server logouts are retried whenever the connection comes back.
            scope.launch {
                connectivityObserver.observe()
                    .distinctUntilChanged()
                    .filter { it }
                    .collect { processPendingLogouts() }
            }
        }
        initJob = job
    }

    data class AccountMapUpdateSideEffect(
        val accountDataList: List<AccountData>,
        val selectedAccountId: Long?
    )

    private fun onAccountMapChanged(old: Map<Long, Account2>, new: Map<Long, Account2>): AccountMapUpdateSideEffect {
        /**
         * Cleanup for accounts that left the map is launched in the scope and never awaited. It
         * has finished neither when the new map is published nor when the caller returns.
         */
        for (accountId in old.keys - new.keys) {
            scope.launch { accountDataCleaner.clear(accountId) }
            synchronizers[accountId]?.let { synchronizer ->
                synchronizers.remove(accountId)
                scope.launch { synchronizer.shutdown() }
            }
            mailboxes[accountId]?.let { mailbox ->
                mailboxes.remove(accountId)
                // The mailbox is closed before the avatar data for the account is removed.
                scope.launch {
                    mailbox.close()
                    avatarRepository.remove(accountId)
                }
            }
        }
        return AccountMapUpdateSideEffect(
            new.values.map { AccountData(it.accountId, it.email) },
            new.values.firstOrNull { it.isSelected }?.accountId
        )
    }

    private fun applySideEffect(sideEffect: AccountMapUpdateSideEffect) {
        accounts.value = sideEffect.accountDataList
        selectedAccountId.value = sideEffect.selectedAccountId
    }

    private fun setUpAccount(accountId: Long) {
        tokenProviders.put(accountId, tokenProviderFactory.create(accountId))
        mailboxes.put(accountId, mailboxFactory.create(accountId))
        avatarHandlers.put(accountId, avatarRepository.createHandler(accountId))
    }

    internal fun startAccountJobs() {
        val accountIds = accountMap.asSequence().mapNotNull { (accountId, account) ->
            accountId.takeIf { account.state !in INACTIVE_ACCOUNT_STATES }
        }
        for (accountId in accountIds) {
            accountJobs.put(accountId, scope.launch { setUpAccount(accountId) })
        }
    }

    internal suspend fun createSynchronizers() {
        // toList starts every creation at once, so synchronizers are built concurrently but
        // registered in map order.
        val pendingSynchronizers = accountMap.asSequence()
            .mapNotNull { (_, account) -> account.takeIf { it.state !in INACTIVE_ACCOUNT_STATES } }
            .map { account -> account to scope.async { synchronizerCreator.create(account.accountId) } }
            .toList()
        for ((account, creation) in pendingSynchronizers) {
            val synchronizer = creation.await()
            synchronizers.put(account.accountId, synchronizer)
            // -1 marks a missing value
            val avatarFileId = account.avatarFileId?.takeIf { it != -1L }
            synchronizerRegistry.register(account.accountId, account.email, avatarFileId, synchronizer)
        }
    }

    internal suspend fun updateAccount(
        accountId: Long,
        email: String,
        loginSessionId: String?,
        avatarFileId: Long?,
        avatarVersion: String?,
        state: AccountState,
        isSelected: Boolean
    ) {
        runQuery(
            AccountUpdateQuery(accountId, loginSessionId, avatarFileId, avatarVersion, state.ordinal, isSelected),
            database
        ).getOrThrow()
        val map = LinkedHashMap(accountMap)
        // The three fields passed as null are cleared in memory whatever they held before.
        map[accountId] = Account2(accountId, email, loginSessionId, null, null, null, avatarFileId, avatarVersion, state, isSelected)
        accountMap = map
    }

    internal suspend fun insertAccount(email: String, loginSessionId: String): Long {
        val accountId = runQuery(InsertAccountQuery(email, loginSessionId), database).getOrThrow()
        analyticsReporter.reportAccountCreated(AnalyticsAccount(accountId, email), false)
        val map = LinkedHashMap(accountMap)
        // The insert replaced any stored row with this email (the column is UNIQUE), so its entry
        // leaves the map too, and onAccountMapChanged clears what the old id held.
        map.values.removeAll { it.email == email }
        // A new account starts UNINITIALIZED and unselected, so it gets no setup jobs or
        // synchronizer until restarted or reloaded.
        map[accountId] = Account2(accountId, email, loginSessionId, null, null, null, null, null, AccountState.UNINITIALIZED, false)
        accountMap = map
        analyticsReporter.reportAccountStage(AnalyticsAccount(accountId, email), 0)
        return accountId
    }

    internal suspend fun storeSignedInAccount(
        accountId: Long,
        email: String,
        loginSessionId: String?,
        avatarFileId: Long?,
        avatarVersion: String?
    ) {
        // The account becomes the selected one when no other account is selected.
        val isSelected = accountMap.none { it.value.isSelected }
        runQuery(
            AccountUpdateQuery(accountId, loginSessionId, avatarFileId, avatarVersion, 1, isSelected),
            database
        ).getOrThrow()
        val map = LinkedHashMap(accountMap)
        if (isSelected) {
            map.mapValues { it.value.copy(isSelected = false) }
        }
        map[accountId] = Account2(
            accountId, email, loginSessionId, null, null, null, avatarFileId, avatarVersion,
            AccountState.SYNCHRONIZED, isSelected
        )
        // The new map is published, then the stage is reported, and only then do accounts and
        // selectedAccountId see the side effect.
        val previousMap = accountMapProperty.value
        accountMapProperty.value = map
        val sideEffect = accountMapProperty.sideEffectOf(previousMap, map)
        analyticsReporter.reportAccountStage(AnalyticsAccount(accountId, email), 1)
        accountMapProperty.onSideEffect(sideEffect)
    }

    private suspend fun removeAccount(accountId: Long, detach: Boolean) {
        val account = accountMap[accountId] ?: throw IllegalStateException()
        val previousState = account.state
        val newState = if (detach && previousState == AccountState.SYNCHRONIZED) {
            AccountState.DETACHED
        } else {
            // A logout detaches a SYNCHRONIZED account and deletes an UNINITIALIZED one; in any
            // other state it changes nothing. A delete marks the account DELETED, and does nothing
            // if it already is.
            if ((detach || previousState == AccountState.DELETED) &&
                (!detach || previousState != AccountState.UNINITIALIZED)
            ) {
                return
            }
            AccountState.DELETED
        }
        // A detached account keeps its avatar data; a deleted one has it cleared.
        val avatarFileId = if (newState == AccountState.DELETED) null else account.avatarFileId
        val avatarVersion = if (newState == AccountState.DELETED) null else account.avatarVersion
        // Moving the selection and updating the state share one transaction. On any failure both
        // are rolled back and the error is not rethrown.
        val transaction = database.beginTransaction()
        val newSelectedAccountId = selectNextAccount(accountId, transaction)
        val result = runQuery(
            AccountUpdateQuery(accountId, null, avatarFileId, avatarVersion, newState.ordinal, false),
            transaction
        )
        try {
            result.getOrThrow()
            val map = LinkedHashMap(accountMap)
            map[accountId] = account.copy(
                account.accountId, account.email, account.loginId, null, null, null,
                avatarFileId, avatarVersion, newState, false
            )
            if (newSelectedAccountId != null) {
                map[newSelectedAccountId] = accountMap.getValue(newSelectedAccountId).copy(isSelected = true)
            }
            accountMapProperty.update(map) { transaction.commit() }
        } catch (e: Throwable) {
            transaction.rollback()
        }
    }

    private suspend fun processPendingLogouts() {
        initJob?.join()
        mutex.withLock {
            // Counted once before any logout runs, so every LogoutEvent in this pass carries the
            // same count.
            val activeAccountCount = accountMap.values.count {
                it.state == AccountState.UNINITIALIZED || it.state == AccountState.SYNCHRONIZED
            }
            // The sequence is lazy, so each server logout starts only when the loop reaches it.
            // The logouts therefore run one after another, not in parallel.
            val pendingLogouts = accountMap.asSequence().mapNotNull { (accountId, account) ->
                val loginSessionId = account.loginId
                if (loginSessionId != null &&
                    (account.state == AccountState.DELETED || account.state == AccountState.DETACHED)
                ) {
                    Triple(
                        accountId,
                        account.state,
                        scope.async { logoutFromServer(accountId, account.email, loginSessionId, activeAccountCount) }
                    )
                } else {
                    null
                }
            }
            // The loop walks the map captured when the sequence was built. Replacing accountMap
            // inside the loop does not disturb the iteration.
            for ((accountId, state, logout) in pendingLogouts) {
                // Only an exception leaves the account pending. It is retried on the next
                // reconnect, delete or logout. A returned error response still counts as done.
                val logoutResult = runCatching { logout.await() }
                if (logoutResult.isFailure) {
                    continue
                }
                if (state == AccountState.DELETED) {
                    // Removing the entry from the map makes onAccountMapChanged tear down the
                    // account's synchronizer, mailbox and stored data.
                    if (runQuery(DeleteAccountQuery(accountId), database).isSuccess) {
                        val map = LinkedHashMap(accountMap)
                        map.remove(accountId)
                        accountMap = map
                    }
                } else {
                    // A detached account stays in the map without its session token, so it is no
                    // longer picked up as a pending logout.
                    if (runQuery(UpdateLoginIdQuery(accountId), database).isSuccess) {
                        val map = LinkedHashMap(accountMap)
                        val account = map[accountId]
                        if (account != null) {
                            map[accountId] = account.copy(loginId = null)
                        }
                        accountMap = map
                    }
                }
            }
        }
    }

    private suspend fun logoutFromServer(
        accountId: Long,
        email: String,
        loginSessionId: String,
        activeAccountCount: Int
    ): ApiResult<*, *> {
        // The reason is fetched with the same session ID after logout. Any failure there only
        // skips emitLogout.
        val logoutResponse = authorizationApi.logout(LogoutBody(loginSessionId))
        try {
            val reasonResponse = authorizationApi.retrieveLogoutReason(RetrieveLogoutReasonBody(loginSessionId))
            val logoutReason = when (val result = reasonResponse.value) {
                is ApiResult.ApiResultValue.Success -> when (result.value.reason) {
                    1 -> LogoutReason.ACCOUNT_DELETED
                    2 -> LogoutReason.ACCOUNT_BLOCKED
                    3 -> LogoutReason.PASSWORD_CHANGED
                    4 -> LogoutReason.CLOSED_FROM_SETTINGS
                    5 -> LogoutReason.EXPIRED
                    6 -> LogoutReason.FORCIBLY_CLOSED
                    7 -> LogoutReason.NORMAL_LOGOUT
                    8 -> LogoutReason.SOFTWARE_OUTDATED
                    else -> LogoutReason.UNKNOWN
                }
                is ApiResult.ApiResultValue.Error -> throw ApiException()
            }
            emitLogout(accountId, email, logoutReason, activeAccountCount)
        } catch (e: Throwable) {
            // The logout reason is optional; the logout response is returned regardless.
        }
        return logoutResponse
    }

    suspend fun selectNextAccount(accountId: Long, transaction: Transaction): Long? {
        val account = accountMap[accountId]
        if (account == null || !account.isSelected) {
            return null
        }
        // Takes the first other SYNCHRONIZED account in map order. If there is none, null is
        // stored and no account stays selected.
        val nextAccount = accountMap.values.firstOrNull {
            it.accountId != accountId && it.state == AccountState.SYNCHRONIZED
        }
        val nextAccountId = nextAccount?.accountId
        runQuery(AccountSelectQuery(nextAccountId), transaction)
        return nextAccountId
    }

    suspend fun emitLogout(accountId: Long, email: String, reason: LogoutReason, activeAccountCount: Int) {
        logoutEvents.emit(LogoutEvent(email, reason, activeAccountCount))
        analyticsReporter.reportLogout(AnalyticsAccount(accountId, email), reason.ordinal)
    }

    override suspend fun getMailboxSettings(accountId: Long): MailboxSettings {
        // Every entry point waits for the initial load, so accountMap and the per-account arrays
        // are filled before use.
        initJob?.join()
        return mutex.withLock {
            mailboxes[accountId]?.settings() ?: error("Account $accountId mailbox settings are not created")
        }
    }

    override suspend fun selectAccount(accountId: Long) {
        withContext(NonCancellable + scopeContext(scope)) {
            initJob?.join()
            mutex.withLock {
                runQuery(AccountSelectQuery(accountId), database).getOrThrow()
                // If accountId is not in the map, no account is selected in memory afterwards.
                accountMap = accountMap.mapValues { (id, account) -> account.copy(isSelected = id == accountId) }
            }
        }
    }

    override suspend fun getLoginId(accountId: Long): String {
        initJob?.join()
        // Fails both for an unknown account and for one whose token was cleared by a detach.
        val loginSessionId = mutex.withLock { accountMap[accountId]?.loginId }
        return loginSessionId ?: error("Account $accountId login session ID was not found")
    }

    override suspend fun createAccount(email: String, loginSessionId: String): Long =
        withContext(NonCancellable) { addAccount(email, loginSessionId) }

    override suspend fun <T> withAccounts(block: (Map<Long, Account2>) -> T): T =
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { block(accountMap) }
        }

    override suspend fun signInAccount(accountId: Long, profile: AccountProfile) =
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                val account = accountMap.getValue(accountId)
                storeSignedInAccount(
                    accountId, account.email, account.loginId, profile.avatarFileId, profile.avatarVersion
                )
            }
        }

    override suspend fun synchronizeAll() {
        initJob?.join()
    }

    override suspend fun deleteAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            // The mutex is not reentrant. processPendingLogouts takes it itself, so it must run
            // after this lock is released.
            mutex.withLock { removeAccount(accountId, false) }
            processPendingLogouts()
        }
    }

    override suspend fun getAccountMailbox(accountId: Long): AccountMailbox {
        initJob?.join()
        return mutex.withLock {
            mailboxes[accountId] ?: error("Account $accountId mailbox is not created")
        }
    }

    override suspend fun updateAvatar(accountId: Long, avatar: Optional<Avatar>) {
        initJob?.join()
        val handler = mutex.withLock {
            avatarHandlers[accountId] ?: error("Account $accountId avatar handler is not created")
        }
        val image = avatar.orElse(null)
        if (image != null) {
            handler.setAvatar(image)
        } else {
            handler.removeAvatar()
        }
    }

    override suspend fun logoutAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { removeAccount(accountId, true) }
            processPendingLogouts()
        }
    }

    override suspend fun refreshAvatar(accountId: Long): Unit? {
        initJob?.join()
        return mutex.withLock { avatarHandlers[accountId]?.refresh() }
    }

    override suspend fun refreshAvatars() {
        initJob?.join()
        mutex.withLock {
            for ((accountId, account) in accountMap) {
                // Inactive accounts are skipped even when they still have a handler.
                if (account.state !in INACTIVE_ACCOUNT_STATES) {
                    avatarHandlers[accountId]?.refresh()
                }
            }
        }
    }

    override suspend fun updateAccountSession(
        accountId: Long,
        profile: AccountProfile,
        email: String,
        loginSessionId: String
    ) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                val account = accountMap.getValue(accountId)
                updateAccount(
                    accountId, email, loginSessionId, profile.avatarFileId, profile.avatarVersion,
                    account.state, account.isSelected
                )
            }
        }
    }

    override suspend fun getSynchronizer(accountId: Long): DataSynchronizerOps {
        initJob?.join()
        return mutex.withLock {
            synchronizers[accountId] ?: error("Account $accountId synchronizer is not created")
        }
    }

    override suspend fun restartAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                // Replaces any earlier setup job for the account, cancelling it first.
                accountJobs[accountId]?.cancel()
                accountJobs.put(accountId, scope.launch { setUpAccount(accountId) })
            }
        }
    }

    override suspend fun updateAccounts(transform: (Map<Long, Account2>) -> Map<Long, Account2>) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { accountMap = transform(accountMap) }
        }
    }
}
