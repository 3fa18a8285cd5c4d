/*
 * Keeps the app's accounts: at startup it runs the upgrade and loads every account row into
 * accountMap, then for each account builds a token provider, mailbox, avatar handle and
 * synchronizer, held in arrays keyed by account id. accountMap is delegated to accountMapProperty,
 * which was given onAccountMapChanged to derive side effects from the old and new map and
 * applySideEffect to publish the account list and selected id to the state flows. Public suspend
 * methods first wait for initJob, and most then take the mutex before reading or changing the map
 * and arrays. Deleting or logging out an account only changes its state; processPendingLogouts
 * later ends the session on the server and then deletes the row or clears its login id, and it
 * runs again whenever the network comes back.
 */
package app.account

import account.query.AccountFetchQuery
import account.query.AccountSelectQuery
import account.query.AccountUpdateQuery
import account.query.DeleteAccountQuery
import account.query.InsertAccountQuery
import account.query.UpdateLoginIdQuery
import analytics.AnalyticsReporter
import analytics.AnalyticsEventHelper
import androidx.collection.LongSparseArray
import app.api.ApiException
import app.api.ApiResult
import app.analytics2.AnalyticsUser
import app.async.MapStateHolder
import app.auth.DataAuthorizationApi
import app.avatar3.AccountAvatarHandle
import app.avatar3.AvatarRepository
import app.cleanup.AccountDataCleaner
import app.db.messages.DatabaseWrite
import app.flow.chunk.distinctConnected
import app.flow.chunk.CoroutineUtils.getInterceptorOrDefault
import app.upload.AvatarPayload
import app.mail.data.Account2
import app.mail.data.copy
import app.mail.data.AccountData
import app.mail.data.AccountState
import app.mailbox.AccountMailboxFactory
import app.mailbox.prefetch.MailboxPrefetcher
import app.model2.LogoutEvent
import app.model2.LogoutReason
import app.mailbox.AccountDatabases
import app.upgrade.UpgradeController
import avatar3.AccountAvatarData
import account.query.AccountDatabaseSchema
import app.identity.IdentityRepository
import app.sync7.DataSynchronizerOps
import app.sync7.SynchronizerCreator
import events.RevisionEventListener
import app.token.TokenProvider
import app.core.util.performQuery
import core.database.DatabaseFactory
import core.database.QueryTransaction
import core.database.WriteQuery
import core.database.WriteTransaction
import network.NetworkStateProvider
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.background.RequestAssignedToDbModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.mail.data.AccountType
import kotlinx.coroutines.withContext
import net.calrarex.mail.data.rest.authorization.entity.LogoutBody
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBody
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonEntity

/**
 * Operations wrapped in withContext(NonCancellable) run to the end even when the caller is
 * cancelled, so a database write and the matching accountMap change are not split by cancellation.
 */
class DataAccountManager(
    @JvmField val scope: CoroutineScope,
    private val accountStorage: AccountDatabases?,
    connectivityObserver: NetworkStateProvider,
    startupTask: UpgradeController,
    internal val analyticsReporter: AnalyticsReporter,
    private val authorizationApi: DataAuthorizationApi,
    private val tokenProviderFactory: TokenProvider.Factory,
    private val mailboxFactory: AccountMailboxFactory,
    private val mailboxPrefetcher: MailboxPrefetcher,
    private val avatarRepository: AvatarRepository,
    private val accountDataCleaner: AccountDataCleaner,
    private val synchronizerCreator: SynchronizerCreator,
    internal val synchronizerRegistry: RevisionEventListener,
    databaseFactory: DatabaseFactory
) : DataAccountManagerApi, app.source.DataSource {

    /**
     * The account database's dao, opened on first use. A file that is not a database fails as a
     * DataAccountException.
     */
    @Suppress("UNCHECKED_CAST")
    val database: QueryTransaction<AccountFetchQuery, WriteQuery<*>> by lazy {
        AccountManagerInitializer(0, databaseFactory.create(scope, AccountDatabaseSchema())).invoke()
            as QueryTransaction<AccountFetchQuery, WriteQuery<*>>
    }

    /**
     * Null until the first map is published, so a null value means the accounts are not loaded
     * yet, while an empty list means there are none.
     */
    private val accounts = MutableStateFlow<List<AccountData>?>(null)
    /**
     * Null when no account in the map has isSelected set.
     */
    private val selectedAccountId = MutableStateFlow<Long?>(null)
    /**
     * With no replay, an event emitted while nobody collects is lost; the extra buffer of 64 lets
     * emit return without suspending while slow collectors catch up.
     */
    private val logoutEvents = MutableSharedFlow<LogoutEvent>(extraBufferCapacity = 64)
    /**
     * Same buffering rules as logoutEvents: up to 64 events wait for slow collectors, and events
     * emitted with no collector are lost.
     */
    private val accountEvents = MutableSharedFlow<app.factory3.MailErrorData>(extraBufferCapacity = 64)

    /**
     * Hands out the mutable flow itself.
     */
    override fun getAccounts() = accounts

    /**
     * Only waits for the startup load; once initJob is null or complete it returns at once.
     */
    override suspend fun loadAccounts() {
        initJob?.join()
    }

    // The accounts that have a synchronizer (as createSynchronizers picks them): an account counts once it is signed in.
    override fun getUserIdsFlow(): Flow<List<RequestAssignedToDbModel>?> =
        accounts.map { list -> list?.filter { it.state !in AccountStatuses.RELEVANT_STATUSES && it.state != AccountState.UNINITIALIZED }?.map { account -> RequestAssignedToDbModel(account.id) } }

    override fun getSelectedAccountId() = selectedAccountId

    /**
     * Each call also starts a token fetch in the manager's scope, not only the first one.
     */
    override fun observePushToken(): Flow<app.push.PushToken?> = app.push.PushTokenStore.observe().also {
        app.push.PushTokenStore.fetch(scope, app.push.token.TokenFetcherFactory.TokenFetcherFactoryHolder.INSTANCE.get() as app.push.token.TokenFetcher)
    }

    /**
     * Returns the same flow as getSelectedAccountId.
     */
    override fun getSessions() = selectedAccountId

    override fun getLogoutEvents() = logoutEvents

    override fun getSynchronizationEvents() = accountEvents

    /**
     * Held by the public operations while they read or change accountMap and the per-account
     * arrays. Mutex is not reentrant, so code holding it must not call a method that takes it
     * again.
     */
    internal val mutex = Mutex()
    /**
     * Filled by setUpAccount, replaced by onAccountMapChanged when an account's login id changes,
     * and removed when the account becomes DETACHED.
     */
    internal val tokenProviders = LongSparseArray<TokenProvider>(0)
    /**
     * Filled by setUpAccount; onAccountMapChanged removes and closes an account's mailbox once the
     * account leaves the map.
     */
    private val mailboxes = LongSparseArray<AccountDatabases>(0)
    /**
     * Filled by setUpAccount, one handle per account, used by setAvatar and the refresh methods.
     */
    @JvmField val avatarHandlers = LongSparseArray<AccountAvatarHandle>(0)
    /**
     * The setup job per account; startAccountJobs skips an account that already has one, and
     * createSynchronizer waits for it.
     */
    private val accountJobs = LongSparseArray<Job>(0)
    /**
     * Filled by createSynchronizers and syncMailbox; an entry is shut down and removed when its
     * account leaves the map.
     */
    private val synchronizers = LongSparseArray<DataSynchronizerOps>(0)
    /**
     * The SynchronizeDeferredJob handed to each account's synchronizer; an entry here makes
     * createSynchronizers skip that account.
     */
    private val deferredJobs = LongSparseArray<SynchronizeDeferredJob>(0)

    internal val accountMapProperty = MapStateHolder<Long, Account2, AccountMapUpdateSideEffect>(
        ::onAccountMapChanged,
        ::applySideEffect
    )

    /**
     * Assigning replaces the whole map, so callers copy it into a LinkedHashMap, change the copy
     * and assign it back.
     */
    var accountMap: Map<Long, Account2> by accountMapProperty
        private set

    internal var initJob: Job? = null

    init {
        // The upgrade runs before any account row is read.
        val job = scope.launch {
            startupTask.runUpgrade()
            val result = performQuery(AccountFetchQuery(null), database)
            try {
                @Suppress("UNCHECKED_CAST")
                val loadedAccounts = result.getOrThrow() as List<Account2>
                // associateBy keeps the last row when two rows share an id.
                accountMap = loadedAccounts.associateBy { it.accountId }
                mailboxPrefetcher.clear()
            } catch (e: Throwable) {
                // A cancelled load leaves accountMap unset and the accounts flow at null. Any
                // other failure is reported and publishes an empty map, so observers see a loaded,
                // empty list.
                if (e !is CancellationException) {
                    analyticsReporter.reportError(null, "accountmanager_initialization", e)
                    accountMap = emptyMap()
                }
            }
            // Setup jobs start first so createSynchronizer finds each account's setup job to wait
            // on.
            startAccountJobs()
            // Suspends until every synchronizer is created, so initJob completes only once the
            // loaded accounts have their synchronizers.
            createSynchronizers()
        }
        // The handler runs after success, failure or cancellation alike, so the reconnect watcher
        // is always started.
        job.invokeOnCompletion {
            initJob = null
            // Pending server logouts are retried whenever the connection comes back.
            scope.launch {
                // The filter keeps only true values after distinctUntilChanged, so each change to
                // connected triggers one pass. collect handles them one after another.
                connectivityObserver.networkState().distinctConnected()
                    .distinctUntilChanged()
                    .filter { it == true }
                    .collect { processPendingLogouts() }
            }
        }
        initJob = job
    }

    data class AccountMapUpdateSideEffect(
        val accountDataList: List<AccountData>,
        val selectedAccountId: Long?
    )

    /**
     * Called with the previous and the new map on each assignment. Example: old {1: SYNCHRONIZED},
     * new {1: DETACHED} sends notifyMoved for 1 and drops its token provider; an id only in old
     * gets its synchronizer, mailbox and stored data cleared.
     */
    private fun onAccountMapChanged(old: Map<Long, Account2>, new: Map<Long, Account2>): AccountMapUpdateSideEffect {
        /**
         * Cleanup for accounts that left the map is launched in the scope and never awaited. It
         * has finished neither when the new map is published nor when the caller returns.
         */
        // The mailbox list shows a detached account as one to sign in again and drops a deleted one.
        for ((accountId, account) in new) {
            // An id new to the map compares against a null state, so any state except null counts
            // as a change.
            if (account.state != old[accountId]?.state) {
                when (account.state) {
                    AccountState.DETACHED -> {
                        // An avatar id of -1 is passed on as null.
                        synchronizerRegistry.notifyMoved(accountId, account.avatarFileId?.takeIf { it != -1L }, account.email)
                        // The detached account's login has ended, and its token provider with it.
                        tokenProviders.remove(accountId)
                    }
                    // Signed in again, the account's kept synchronizer shows it in the mailbox list again.
                    AccountState.SYNCHRONIZED -> if (old[accountId]?.state == AccountState.DETACHED) {
                        // Only an account that kept its synchronizer while detached is announced
                        // again; with none stored nothing is sent.
                        synchronizers[accountId]?.let { synchronizerRegistry.notifyCreated(accountId, account.email, account.avatarFileId?.takeIf { it != -1L }, it) }
                    }
                    AccountState.DELETED -> synchronizerRegistry.notifyRemoved(accountId)
                    else -> Unit
                }
            }
            // An account signed in again gets a token provider on its new login, as setUpAccount makes it.
            if (old[accountId] != null && account.loginId != null && account.loginId != old[accountId]?.loginId) {
                tokenProviders.put(
                    accountId,
                    tokenProviderFactory.create("qoK1JXV1QUa9gzJ6PS4B", account.loginId, AccountLabelResolver(accountId, this))
                )
            }
        }
        /**
         * Ids present in old but not in new, that is, accounts removed from the map.
         */
        for (accountId in old.keys - new.keys) {
            synchronizerRegistry.notifyRemoved(accountId)
            // Launched in the scope and not awaited, as are the shutdown and mailbox close below.
            scope.launch { accountDataCleaner.clear(accountId) }
            synchronizers[accountId]?.let { synchronizer ->
                synchronizers.remove(accountId)
                scope.launch { synchronizer.shutdown() }
            }
            mailboxes[accountId]?.let { mailbox ->
                mailboxes.remove(accountId)
                scope.launch {
                    mailbox.close()
                    avatarRepository.resetAccountContactAvatars(accountId)
                }
            }
        }
        /**
         * The list follows the new map's iteration order. The selected id is the first account
         * with isSelected, or null when none has it.
         */
        return AccountMapUpdateSideEffect(
            new.values.map { AccountData(it.accountId, it.email, it.avatarFileId?.takeIf { id -> id != -1L }, it.state) },
            new.values.firstOrNull { it.isSelected }?.accountId
        )
    }

    /**
     * Publishes the derived list and selected id to the two state flows.
     */
    private fun applySideEffect(sideEffect: AccountMapUpdateSideEffect) {
        accounts.value = sideEffect.accountDataList
        selectedAccountId.value = sideEffect.selectedAccountId
    }

    /**
     * getValue throws when the account has left the map; the exception then ends this setup job.
     */
    private fun setUpAccount(accountId: Long) {
        val account = accountMap.getValue(accountId)
        // The token provider takes the app's client id and the login session, "" when there is none.
        tokenProviders.put(
            accountId,
            tokenProviderFactory.create("qoK1JXV1QUa9gzJ6PS4B", account.loginId ?: "", AccountLabelResolver(accountId, this))
        )
        val mailbox = mailboxFactory.create(accountId, AnalyticsEventHelper(AnalyticsUser(accountId, account.email), analyticsReporter))
        mailboxes.put(accountId, mailbox)
        // The avatar handle is created in the mailbox's scope, with an AccountSyncer built on this
        // account's mailbox.
        avatarHandlers.put(accountId, avatarRepository.getAccountHandle(mailbox.scope, account.email, AccountSyncer(accountId, this, mailbox)))
    }

    /**
     * Picks accounts whose state is outside AccountStatuses.RELEVANT_STATUSES and that have no
     * setup job yet. Calling it again therefore launches jobs only for accounts added since.
     */
    internal fun startAccountJobs() {
        val accountIds = accountMap.asSequence().mapNotNull { (accountId, account) ->
            accountId.takeIf { account.state !in AccountStatuses.RELEVANT_STATUSES && accountJobs[accountId] == null }
        }
        for (accountId in accountIds) {
            // The job is stored before setUpAccount has run, so later callers can join it.
            accountJobs.put(accountId, scope.launch { setUpAccount(accountId) })
        }
    }

    internal suspend fun createSynchronizers() {
        // toList starts every creation before the first await, so creations overlap; results are
        // stored and announced in map order.
        val pendingSynchronizers = accountMap.asSequence()
            .mapNotNull { (_, account) -> account.takeIf { it.state !in AccountStatuses.RELEVANT_STATUSES && it.state != AccountState.UNINITIALIZED && deferredJobs[it.accountId] == null } }
            .map { account -> account to createSynchronizer(account.accountId) }
            .toList()
        for ((account, creation) in pendingSynchronizers) {
            // A failed creation rethrows here and stops the loop, so later accounts are neither
            // stored nor announced.
            val synchronizer = creation.await()
            synchronizers.put(account.accountId, synchronizer)
            // -1 marks a missing value
            val avatarFileId = account.avatarFileId?.takeIf { it != -1L }
            synchronizerRegistry.notifyCreated(account.accountId, account.email, avatarFileId, synchronizer)
        }
    }

    // The synchronizer works on the account's mailbox, so it waits for the account's setup job.
    private fun createSynchronizer(accountId: Long): Deferred<DataSynchronizerOps> {
        // Registered before the async starts, so a concurrent createSynchronizers already skips
        // this account.
        val deferredJob = SynchronizeDeferredJob()
        deferredJobs.put(accountId, deferredJob)
        // Read now: a setup job launched later by refreshAccount is not the one waited on.
        val setupJob = accountJobs[accountId]
        return scope.async {
            setupJob?.join()
            // Throws when the setup job finished without storing a mailbox.
            synchronizerCreator.create(accountId, mailboxes[accountId] ?: error("Account $accountId mailbox is not created"), deferredJob)
        }
    }

    /**
     * The row is written first; getOrThrow throws on a failed write before the map changes. The
     * new Account2 sets the three fields after the login id to null instead of copying them.
     */
    internal suspend fun updateAccount(
        accountId: Long,
        email: String,
        loginSessionId: String?,
        avatarFileId: Long?,
        avatarVersion: String?,
        state: AccountState,
        isSelected: Boolean
    ) {
        performQuery(
            AccountUpdateQuery(accountId, loginSessionId, avatarFileId, avatarVersion, state.ordinal, isSelected),
            database
        ).getOrThrow()
        val map = LinkedHashMap(accountMap)
        map[accountId] = Account2(accountId, email, loginSessionId, null, null, null, avatarFileId, avatarVersion, state, isSelected)
        accountMap = map
    }

    /**
     * Returns the id the database assigned. The new account starts UNINITIALIZED and unselected,
     * and no setup job is started for it here.
     */
    internal suspend fun insertAccount(email: String, loginSessionId: String): Long {
        val accountId = performQuery(InsertAccountQuery(email, loginSessionId), database).getOrThrow()
        analyticsReporter.reportEnabled(AnalyticsUser(accountId, email), false)
        val map = LinkedHashMap(accountMap)
        // The insert replaced any stored row with this email (the column is UNIQUE), so its entry
        // leaves the map too, and onAccountMapChanged clears what the old id held.
        map.values.removeAll { it.email == email }
        map[accountId] = Account2(accountId, email, loginSessionId, null, null, null, null, null, AccountState.UNINITIALIZED, false)
        accountMap = map
        analyticsReporter.reportCount(AnalyticsUser(accountId, email), 0)
        return accountId
    }

    /**
     * Marks the account signed in both in its row and in the map, keeping the given session and
     * avatar.
     */
    internal suspend fun storeSignedInAccount(
        accountId: Long,
        email: String,
        loginSessionId: String?,
        avatarFileId: Long?,
        avatarVersion: String?
    ) {
        // The account becomes the selected one when no other account is selected.
        val isSelected = accountMap.none { it.value.isSelected }
        performQuery(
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
        // The analytics count is passed as the block to update, together with the new map.
        accountMapProperty.update(map) { analyticsReporter.reportCount(AnalyticsUser(accountId, email), 1) }
    }

    /**
     * Outcomes: logout of SYNCHRONIZED becomes DETACHED; logout of UNINITIALIZED becomes DELETED;
     * logout of any other state returns. Delete of DELETED returns; delete of any other state
     * becomes DELETED. The login id is kept in the map for processPendingLogouts.
     */
    private suspend fun removeAccount(accountId: Long, detach: Boolean) {
        // An id missing from the map throws before anything is written.
        val account = accountMap[accountId] ?: throw IllegalStateException()
        val previousState = account.state
        val newState = if (detach && previousState == AccountState.SYNCHRONIZED) {
            AccountState.DETACHED
        } else {
            if ((detach || previousState == AccountState.DELETED) &&
                (!detach || previousState != AccountState.UNINITIALIZED)
            ) {
                return
            }
            AccountState.DELETED
        }
        // A deleted account drops its avatar id and version; a detached one keeps them.
        val avatarFileId = if (newState == AccountState.DELETED) null else account.avatarFileId
        val avatarVersion = if (newState == AccountState.DELETED) null else account.avatarVersion
        // The selection change and the state update go into this one transaction.
        val transaction = database.flowResults()
        val newSelectedAccountId = selectNextAccount(accountId, transaction)
        val result = performQuery(
            AccountUpdateQuery(accountId, null, avatarFileId, avatarVersion, newState.ordinal, false),
            transaction
        )
        try {
            result.getOrThrow()
            val map = LinkedHashMap(accountMap)
            // Clears the three fields after the login id and isSelected, and sets the new state.
            map[accountId] = account.copy(
                account.accountId, account.email, account.loginId, null, null, null,
                avatarFileId, avatarVersion, newState, false
            )
            if (newSelectedAccountId != null) {
                // The next account came from accountMap, so getValue finds it.
                map[newSelectedAccountId] = accountMap.getValue(newSelectedAccountId).copy(isSelected = true)
            }
            // On success the transaction's flushAsync is the block passed to update with the new
            // map; any failure instead calls writeAsync on it and leaves the map unchanged.
            accountMapProperty.update(map) { transaction.flushAsync() }
        } catch (e: Throwable) {
            transaction.writeAsync()
        }
    }

    /**
     * Works on accounts that are DELETED or DETACHED and still hold a login id. Logouts run one
     * after another because the lazy sequence starts each async only when the loop asks for it.
     * The mutex stays held through the network calls.
     */
    private suspend fun processPendingLogouts() {
        initJob?.join()
        mutex.withLock {
            // Counted once before any logout. Example: two SYNCHRONIZED accounts and one DETACHED
            // give 2, and every event of this pass carries 2.
            val activeAccountCount = accountMap.values.count {
                it.state == AccountState.UNINITIALIZED || it.state == AccountState.SYNCHRONIZED
            }
            // The map is read once here, so the assignments made in the loop do not change which
            // accounts are visited.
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
            for ((accountId, state, logout) in pendingLogouts) {
                // A thrown exception skips the account, keeping its row and login id for the next
                // pass.
                val logoutResult = runCatching { logout.await() }
                if (logoutResult.isFailure) {
                    continue
                }
                // A deleted account loses its row and map entry, and onAccountMapChanged then
                // cleans up what it held. A detached one only loses its login id, so it can sign
                // in again.
                if (state == AccountState.DELETED) {
                    if (performQuery(DeleteAccountQuery(accountId), database).isSuccess) {
                        val map = LinkedHashMap(accountMap)
                        map.remove(accountId)
                        accountMap = map
                    }
                } else {
                    if (performQuery(UpdateLoginIdQuery(accountId), database).isSuccess) {
                        val map = LinkedHashMap(accountMap)
                        val account = map[accountId]
                        if (account != null) {
                            map[accountId] = account.copy(loginId = null)
                        }
                        // Assigned even when the account has meanwhile left the map.
                        accountMap = map
                    }
                }
            }
        }
    }

    /**
     * Returns the logout response whatever happens to the reason lookup.
     */
    private suspend fun logoutFromServer(
        accountId: Long,
        email: String,
        loginSessionId: String,
        activeAccountCount: Int
    ): ApiResult<*, *> {
        val logoutResponse = authorizationApi.logout(LogoutBody(loginSessionId))
        try {
            val reasonResponse = authorizationApi.retrieveLogoutReason(RetrieveLogoutReasonBody(loginSessionId))
            // Example: reason 3 emits PASSWORD_CHANGED; a code outside 1 to 8 gives UNKNOWN. An
            // error response throws, is caught below, and no event is sent.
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

    /**
     * Returns null unless the account is the selected one. Otherwise it writes the first other
     * SYNCHRONIZED account in map order as selected, or null when there is none. Example: {1
     * selected, 2 DETACHED, 3 SYNCHRONIZED}, removing 1, gives 3.
     */
    suspend fun selectNextAccount(accountId: Long, transaction: WriteTransaction<*, in DatabaseWrite>): Long? {
        val account = accountMap[accountId]
        if (account == null || !account.isSelected) {
            return null
        }
        val nextAccount = accountMap.values.firstOrNull {
            it.accountId != accountId && it.state == AccountState.SYNCHRONIZED
        }
        val nextAccountId = nextAccount?.accountId
        // The query result is not checked here.
        performQuery(AccountSelectQuery(nextAccountId), transaction)
        return nextAccountId
    }

    suspend fun emitLogout(accountId: Long, email: String, reason: LogoutReason, activeAccountCount: Int) {
        // Suspends only when the 64-event buffer is full.
        logoutEvents.emit(LogoutEvent(email, reason, activeAccountCount))
        analyticsReporter.reportIndex(AnalyticsUser(accountId, email), reason.ordinal)
    }

    override suspend fun getMailboxSettings(accountId: Long): IdentityRepository {
        initJob?.join()
        return mutex.withLock {
            // Throws when the account has no mailbox yet.
            mailboxes[accountId]?.transactionStore ?: error("Account $accountId mailbox settings are not created")
        }
    }

    /**
     * The query writes first, and getOrThrow stops a failed write before the map changes.
     * Afterwards exactly the given id is selected, or none when the id is not in the map.
     */
    override suspend fun selectAccount(accountId: Long) {
        withContext(NonCancellable + getInterceptorOrDefault(scope)) {
            initJob?.join()
            mutex.withLock {
                performQuery(AccountSelectQuery(accountId), database).getOrThrow()
                accountMap = accountMap.mapValues { (id, account) -> account.copy(isSelected = id == accountId) }
            }
        }
    }

    override suspend fun getLoginId(accountId: Long): String {
        initJob?.join()
        // Throws both for an unknown account and for one without a login id.
        return mutex.withLock { accountMap[accountId]?.loginId } ?: error("Account $accountId login session ID was not found")
    }

    // The account's token of the given kind, from the token provider set up with the account; a login the server
    // no longer knows deletes the account.
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getAuthToken(accountId: Long, type: AccountType): T =
        AccountGetTokenPerform(accountId, type, this).invoke() as T

    /**
     * The result of getAuthToken is read as a nullable string.
     */
    override suspend fun getToken(accountId: Long, type: AccountType): String? = getAuthToken(accountId, type)

    // Drops the account's token of the given kind when it is still the given one; a new token, when known, takes its place.
    override suspend fun invalidateToken(accountId: Long, type: AccountType, token: String?, newToken: String?) {
        initJob?.join()
        // A missing provider makes this a silent no-op. The provider is read under the mutex and
        // called after releasing it.
        val tokenProvider = mutex.withLock { tokenProviders[accountId] } ?: return
        tokenProvider.invalidate(type, token, newToken)
    }

    // Drops the account's token of the given kind once the delay has passed, unless it was replaced meanwhile.
    internal fun invalidateTokenLater(accountId: Long, type: AccountType, token: String?, delayMillis: Long) {
        // Runs in the manager's scope, so the caller does not wait for the delay.
        scope.launch {
            delay(delayMillis)
            invalidateToken(accountId, type, token, null)
        }
    }

    override suspend fun createAccount(email: String, loginSessionId: String): Long =
        withContext(NonCancellable) { addAccount(email, loginSessionId) }

    /**
     * The block runs under the mutex; since it is not a suspend function, it cannot call the
     * manager's suspend methods from inside.
     */
    override suspend fun <T> withAccounts(block: (Map<Long, Account2>) -> T): T =
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { block(accountMap) }
        }

    /**
     * Keeps the stored email and login id, and takes the avatar id and version from the profile.
     */
    override suspend fun signInAccount(accountId: Long, profile: AccountAvatarData) =
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                val account = accountMap.getValue(accountId)
                storeSignedInAccount(
                    accountId, account.email, account.loginId, profile.fileId, profile.version
                )
            }
        }

    /**
     * Only waits for the startup load.
     */
    override suspend fun synchronizeAll() {
        initJob?.join()
    }

    /**
     * processPendingLogouts takes the mutex itself, so it must run after the lock is released.
     */
    override suspend fun deleteAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { removeAccount(accountId, false) }
            processPendingLogouts()
        }
    }

    override suspend fun getAccountMailbox(accountId: Long): AccountDatabases {
        initJob?.join()
        // An added account's mailbox is made by its setup job, launched after the account is published: it is
        // awaited, as createSynchronizer awaits it.
        mutex.withLock { accountJobs[accountId] }?.join()
        return mutex.withLock {
            mailboxes[accountId] ?: error("Account $accountId mailbox is not created")
        }
    }

    /**
     * An empty Optional removes the avatar; a present one sets it.
     */
    override suspend fun setAvatar(accountId: Long, avatar: Optional<AvatarPayload>) {
        initJob?.join()
        val handler = mutex.withLock {
            avatarHandlers[accountId] ?: error("Account $accountId avatar handler is not created")
        }
        val image = avatar.orElse(null)
        if (image != null) {
            handler.set(image)
        } else {
            handler.remove()
        }
    }

    /**
     * Same order as deleteAccount, with detach set, so a signed-in account becomes DETACHED rather
     * than DELETED.
     */
    override suspend fun logoutAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { removeAccount(accountId, true) }
            processPendingLogouts()
        }
    }

    override suspend fun refreshAvatar(accountId: Long) {
        initJob?.join()
        // An account without an avatar handler is skipped.
        mutex.withLock { avatarHandlers[accountId]?.refresh() }
    }

    override suspend fun refreshAvatars() {
        initJob?.join()
        mutex.withLock {
            for ((accountId, account) in accountMap) {
                // Refreshes accounts whose state is outside AccountStatuses.RELEVANT_STATUSES, the
                // same test startAccountJobs uses.
                if (account.state !in AccountStatuses.RELEVANT_STATUSES) {
                    avatarHandlers[accountId]?.refresh()
                }
            }
        }
    }

    /**
     * Keeps the account's state and selection, and takes the new email, login session and avatar.
     */
    override suspend fun updateAccountSession(
        accountId: Long,
        profile: AccountAvatarData,
        email: String,
        loginSessionId: String
    ) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                val account = accountMap.getValue(accountId)
                updateAccount(
                    accountId, email, loginSessionId, profile.fileId, profile.version,
                    account.state, account.isSelected
                )
            }
        }
    }

    /**
     * Releases the account's synchronizer if it is parked after a failure, and puts a new one in
     * its place.
     */
    override suspend fun syncMailbox(accountId: Long): Any {
        // The whole replacement runs under the mutex, including the wait for the account's setup
        // job inside createSynchronizer.
        initJob?.join()
        mutex.withLock {
            val account = accountMap.getValue(accountId)
            deferredJobs[accountId]?.signal()
            synchronizers[accountId]?.shutdown()
            // createSynchronizer puts a new deferred job in the array, replacing the one signalled
            // above.
            val synchronizer = createSynchronizer(accountId).await()
            synchronizers.put(accountId, synchronizer)
            val avatarFileId = account.avatarFileId?.takeIf { it != -1L }
            synchronizerRegistry.notifyCreated(accountId, account.email, avatarFileId, synchronizer)
        }
        return Unit
    }

    override suspend fun getMailboxSynchronizer(accountId: Long) = getSynchronizer(accountId)

    override suspend fun getSynchronizer(accountId: Long): DataSynchronizerOps {
        initJob?.join()
        return mutex.withLock {
            synchronizers[accountId] ?: error("Account $accountId synchronizer is not created")
        }
    }

    /**
     * The new setup job replaces the account's token provider, mailbox and avatar handle entries
     * when it runs.
     */
    override suspend fun refreshAccount(accountId: Long) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock {
                accountJobs[accountId]?.cancel()
                accountJobs.put(accountId, scope.launch { setUpAccount(accountId) })
            }
        }
    }

    /**
     * Whatever transform returns becomes the map, so an id missing from its result is handled as a
     * removed account by onAccountMapChanged.
     */
    override suspend fun updateAccounts(transform: (Map<Long, Account2>) -> Map<Long, Account2>) {
        withContext(NonCancellable) {
            initJob?.join()
            mutex.withLock { accountMap = transform(accountMap) }
        }
    }

    /** The account id to synchronizer array, under the name Java callers read. */
    @JvmField
    val synchronizersByAccount = synchronizers

    /** The account list once loaded, as the push manager follows it. */
    override fun observeAccounts(): Flow<List<AccountData>> = accounts.filterNotNull()

    /**
     * The source flow is the accounts state flow itself.
     */
    override fun getSource(): MutableSharedFlow<*> = accounts
}
