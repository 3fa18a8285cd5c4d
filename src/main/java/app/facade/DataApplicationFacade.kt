/*
 * Derives one nullable AccountState from four observed streams and keeps it in a MutableStateFlow
 * that getUpdateStatus returns: the settings state, the account list, the lock status and an
 * upgrade state. The collection starts in init, on the compute dispatcher within the given scope,
 * and keeps running as long as that scope does. Every other override hands its work to an injected
 * collaborator. Update checks, update flows and download state go to updateManager, the Play URL
 * comes from basePropertyStore, and screen binding goes to screenBinder.
 */
package app.facade

import android.content.IntentSender
import app.account.DataAccountManagerApi
import app.normemex.factory.UpdateListener
import app.background.BackgroundInitializer
import app.cai2.CaiManager
import app.concurrent.DispatcherSet
import app.di.binding.ApplicationUpdateApplyUseCase
import app.lock2.LockStorage
import app.mail.data.AccountState2
import app.mail.data.AccountState as AccountStatus
import app.mail.data.SetLockState
import app.mail.config.BasePropertyStore
import app.mail.config.ConfigProperty
import app.model2.MemoryPressureLevel as AccountAttachmentsPresenter
import app.model2.AccountState
import app.model2.NetworkState
import network.NetworkStateProvider as AccountStateProvider
import app.providers.ScreenBinder
import app.providers.SessionEvent as ScreenPresenter
import app.push.PushLifecycle
import app.storage.ResultListener
import app.storage.SuspendAction
import app.storage2.StorageStatistics
import app.storage2.StorageStatus
import app.storage4.UsageUpdateListener
import app.update.UpdateManager
import app.update.UpdateState
import app.update2.DownloadState
import app.update2.DownloadState as InstallEvent
import shortcut.UrlBuilder as ShortcutManager
import app.update2.UpdateStateSource
import app.upgrade.UpgradeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig

class DataApplicationFacade(
    private val scope: CoroutineScope,
    dispatcherSet: DispatcherSet,
    private val screenBinder: ScreenBinder,
    private val accountStateProvider: AccountStateProvider,
    private val upgradeController: UpgradeController,
    private val updateManager: UpdateManager,
    private val resultListener: ResultListener,
    private val suspendAction: SuspendAction<StorageStatistics>,
    private val usageUpdateListener: UsageUpdateListener,
    private val settings: CaiManager,
    private val lockStorage: LockStorage,
    private val pushLifecycle: PushLifecycle,
    private val backgroundInitializer: BackgroundInitializer,
    private val accountManager: DataAccountManagerApi,
    private val updateListener: UpdateListener,
    private val basePropertyStore: BasePropertyStore,
    private val applicationUpdateConfig: ConfigProperty<ApplicationUpdateConfig>,
    private val shortcutManager: ShortcutManager
) : ApplicationFacade {

    /**
     * Holds INITIALIZING until combine emits, which it does only after each of its four sources
     * has emitted at least once.
     */
    private val stateFlow = MutableStateFlow<AccountState?>(AccountState.InitializingAccountState.INITIALIZING)

    init {
        // Starting collection here means the state is tracked from construction onward, with no
        // separate start call needed.
        scope.launch(dispatcherSet.computeDispatcher) {
            observeState()
        }
    }

    private suspend fun observeState() {
        // Whenever any source changes, combine recomputes from the latest value of all four, so a
        // lock or account change alone also refreshes the result.
        combine(
            settings.state(),
            accountManager.getAccounts(),
            lockStorage.observeLockStatus(),
            upgradeController.getScope()
        ) { status, items, result, pollState ->
            when (pollState) {
                // An upgrade that is not running lets the account data decide, and a null account
                // list yields a null state.
                UpdateState.INACTIVE -> {
                    if (items != null) {
                        when {
                            // Checks run top to bottom, so an unsupported application version wins
                            // over every account or lock condition.
                            status == AccountState2.UnsupportedApplicationVersion.INSTANCE -> AccountState.UpdateRequiredState.UPDATE_REQUIRED
                            // Invalid or uninitialized settings count as having no accounts,
                            // whatever the account list holds.
                            status == AccountState2.Invalid.INSTANCE || status == AccountState2.Uninitialized.INSTANCE -> AccountState.NoAccountsState.NO_ACCOUNTS
                            status is AccountState2.Valid -> {
                                // DETACHED accounts are ignored. With one DETACHED and one
                                // UNINITIALIZED account, the list has one entry, and when unlocked
                                // the result is HasAccountsState(true).
                                val list = items.filter { it.state != AccountStatus.DETACHED }
                                when {
                                    // An empty filtered list is checked before the lock, so with
                                    // no usable accounts the lock state is never reported.
                                    list.isEmpty() -> AccountState.NoAccountsState.NO_ACCOUNTS
                                    // Passes supportsCipherUnlock from the lock result into the
                                    // locked state.
                                    result is SetLockState.SetLocked -> AccountState.LockedAccountState(result.supportsCipherUnlock)
                                    else -> AccountState.HasAccountsState(list.all { it.state == AccountStatus.UNINITIALIZED })
                                }
                            }
                            else -> null
                        }
                     } else { null }

                }
                // A running upgrade overrides every other input and always yields UPGRADING.
                UpdateState.ACTIVE -> {
                    AccountState.UpgradingState.UPGRADING
                }
            }
        }.collect { stateFlow.value = it }
    }

    /**
     * Makes four calls in a fixed order: the usage update, the push release, background
     * initialization and then shortcut initialization.
     */
    override fun reset() {
        usageUpdateListener.onUsageUpdated()
        pushLifecycle.release()
        backgroundInitializer.initialize()
        shortcutManager.initialize()
    }

    override fun observeUpdateState(): Flow<UpdateStateSource> = updateManager.getStateFlow()

    override fun setCallback(q: AccountAttachmentsPresenter) {
        updateListener.onUpdate(q)
    }

    override suspend fun loadApplicationConfig() {
        updateManager.checkUpdateAvailability()
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun launchUpdate(q: androidx.fragment.app.FragmentActivity, i: Int, a: UpdateStateSource): Boolean {
        return updateManager.startUpdateFlow(q, i, a)
    }

    override suspend fun checkForUpdate(): StorageStatistics {
        return suspendAction.invoke()
    }

    override fun observeUpdateEvents(): Flow<DownloadState> {
        return updateManager.getDownloadState()
    }

    override fun registerListener(a: ScreenPresenter) {
        screenBinder.bind(a)
    }

    /**
     * Returns the same instance that observeState writes to, not a read-only copy.
     */
    override fun getUpdateStatus(): MutableStateFlow<AccountState?> = stateFlow

    /**
     * Suspends while the update config property is fetched, then returns only its googlePlayUrl
     * field.
     */
    override suspend fun retrieveApplicationGooglePlayUrl(): String = basePropertyStore.fetch(applicationUpdateConfig).googlePlayUrl

    override fun getInstallEvents(): StateFlow<InstallEvent> = updateManager.getState() as StateFlow<InstallEvent>

    override fun getAppInfo(): Flow<StorageStatus> = resultListener.getContext()

    override fun getNotifications(): StateFlow<NetworkState> = accountStateProvider.getNetworkState()

    @Suppress("UNCHECKED_CAST")
    override fun getSessionState(): StateFlow<app.providers.SessionState> =
        screenBinder.presenter as StateFlow<app.providers.SessionState>
}
