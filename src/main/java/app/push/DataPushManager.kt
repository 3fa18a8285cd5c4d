/*
 * Keeps a per-account push configuration map in key-value storage in step with the account list,
 * the push token, network state and push settings. release() starts two collectors that combine
 * these flows. While the network state is active they pass values to syncAccounts and
 * updateSettings; otherwise they release the running senders. Those methods compare the wanted
 * values with the stored map and hand only differing ones to PushDataSender instances kept per
 * email. The senders' reports come back through the two listeners and are written into the map,
 * with syncAccounts, updateSettings and both listeners each doing their read-modify-write under
 * one mutex.
 */
package app.push

import app.push.sender.PushDataSender
import app.push.sender.PushSyncerFactory
import app.push.sender.SyncCallback
import app.account.DataAccountManagerApi
import app.mail.data.AccountData
import app.callbacks.Listener
import app.source.DataSource
import app.model2.NetworkState
import network.NetworkStateProvider
import app.keyvaluestorage.KeyValueStorageMapper
import app.json.TelnoNorRemote
import net.calrarex.mail.data.model.AccountPushData
import net.calrarex.mail.data.model.AccountPushData.Configuration
import net.calrarex.mail.data.model.PushSettingsData
import app.push.AdapterProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import pushsettings.DataPushSettingsApi

/**
 * Storage key under which the whole email-to-Configuration map is kept as a single JSON string.
 */
private const val ACCOUNT_PUSH_CONFIG_DATA = "account_push_config_data"

internal class DataPushManager(
    @JvmField val scope: CoroutineScope,
    private val moshi: Moshi,
    private val accountsSource: DataSource,

    private val settingsSource: DataAccountManagerApi,
    private val dispatcherProvider: NetworkStateProvider,
    private val workerFactory: PushSyncerFactory,
    internal val flowSource: DataPushSettingsApi,
    private val tokenStore: Listener,
    private val keyValueStorage: KeyValueStorageMapper
) : PushLifecycle {

    /**
     * Created on first use and shared by loadConfigs and saveConfigs, so reads and writes use the
     * same AccountPushData adapter.
     */
    private val jsonSerializer = lazy {
        moshi.adapter(AccountPushData::class.java)
    }

    /**
     * Token senders keyed by account email, created on demand in syncAccounts and dropped when the
     * account disappears or the jobs are cancelled.
     */
    private val accountJobs = mutableMapOf<String, PushDataSender<String>>()
    /**
     * Settings senders keyed by the email carried in PushSettingsData.
     */
    private val settingsJobs = mutableMapOf<String, PushDataSender<PushSettingsData>>()
    /**
     * A coroutine Mutex is not reentrant, so nothing that runs inside withLock here may lock it
     * again; that is why the locked methods call the store helpers directly.
     */
    internal val mutex = Mutex()

    private val accountListener = object : SyncCallback<String> {
        override fun report(accountId: String, value: String) {
            // Runs in a new coroutine under the mutex. The reported value is stored as that
            // account's token.
            scope.launch { mutex.withLock { setAccountAlias(accountId, value) } }
        }
    }

    private val settingsListener = object: SyncCallback<PushSettingsData> {
        override fun report(accountId: String, value: PushSettingsData) {
            // Runs in a new coroutine under the mutex and stores the reported settings for that
            // account.
            scope.launch { mutex.withLock { setAccountSettings(accountId, value) } }
        }
    }

    /**
     * Example: stored {a: token t}, accounts [b], token t. The senders for a are released and its
     * entry is removed, and the map is saved empty. b has no entry, so it gets a new sender that
     * sends t.
     */
    private suspend fun syncAccounts(newAccounts: List<AccountData>, pushToken: String) {
        mutex.withLock {
            // An empty account list wipes the stored map and all senders, which leaves the removal
            // step below with nothing to compare.
            val existingConfigs = if (newAccounts.isEmpty()) {
                clearAll()

                emptyMap()
            } else {
                loadConfigs()
            }
            val updatedConfigs = existingConfigs.toMutableMap()
            /**
             * Удаление аккаунтов
             */
            existingConfigs.forEach { (existingConfig, _) ->
                if (newAccounts.find { existingConfig == it.email } == null) {
                    cancelAccountJobs(existingConfig)
                    cancelSettingsJobs(existingConfig)
                    updatedConfigs.remove(existingConfig)
                }
            }
            /**
             * Сохранение конфигурации (удаления аккаунтов)
             */
            if (existingConfigs.size > updatedConfigs.size) {
                saveConfigs(updatedConfigs)
            }
            /**
             * Добавление аккаунтов
             */
            newAccounts.forEach { newAccount ->
                if (
                    existingConfigs.containsKey(newAccount.email)
                    && existingConfigs[newAccount.email]?.token == pushToken
                ) {
                    // Skips only an account whose stored token already equals pushToken; an
                    // account with no entry, or with a null token, still gets a send.
                    return@forEach
                }
                // Reuses the sender already kept for this email, so a later token change goes
                // through the same sender instead of a new one.
                accountJobs.getOrPut(newAccount.email) {
                    workerFactory.createTokenSyncer(accountListener, newAccount)
                }.send(pushToken)
            }
        }
    }

    /**
     * Sends only when the stored pushData for value.email differs from value by equals, or when
     * there is no entry yet.
     */
    private suspend fun updateSettings(value: PushSettingsData) {
        mutex.withLock {
            val existingConfigs = loadConfigs()
            if (
                existingConfigs.containsKey(value.email)
                && existingConfigs[value.email]?.pushData == value
            ) {
                return@withLock
            }
            settingsJobs.getOrPut(value.email) {
                // Unlike the token sender, this one is created from the listener alone, without
                // the account.
                workerFactory.createSettingsSyncer(settingsListener)
            }.send(value)
        }
    }

    /**
     * Replaces the entry with the new settings, keeping the stored token, or null when there was
     * no entry; takes no lock itself.
     */
    internal suspend fun setAccountSettings(accountId: String, value: PushSettingsData) {
        saveConfigs(
            loadConfigs()
                .toMutableMap()
                .apply {
                    this[accountId] = get(accountId)?.let { configuration ->
                        Configuration(configuration.token, value)
                    } ?: Configuration(null, value)
                }
        )
    }

    /**
     * Mirror of setAccountSettings: the token is replaced and the stored pushData is kept, or null
     * when there was no entry.
     */
    internal suspend fun setAccountAlias(accountId: String, value: String) {
        saveConfigs(
            loadConfigs()
                .toMutableMap()
                .apply {
                    this[accountId] = get(accountId)?.let { configuration ->
                        Configuration(value, configuration.pushData)
                    } ?: Configuration(value, null)
                }
        )
    }

    // Returns the action's result while the state is active; otherwise runs the fallback and returns null.
    private suspend fun <T> runIfEnabled(
        state: NetworkState,
        action: () -> T,
        block: suspend () -> Unit
    ): T? {
        if (state.isActive) {
            return action()
        }
        block()
        return null
    }

    override fun release() {
        // Both collectors run for as long as their flows emit and scope is alive.
        scope.launch {
            // combine re-emits when either input changes; an inactive state gives null, which
            // filterNotNull drops after all settings senders are released.
            combine(dispatcherProvider.networkState(), flowSource.settingsFlow) { state, settings ->
                runIfEnabled(state, { settings }) { cancelSettingsJobs(null) }
            }.filterNotNull().collect { settings -> updateSettings(settings) }
        }
        scope.launch {
            // Null tokens are skipped, and the same token string repeated does not re-emit;
            // accounts or network changes still do.
            combine(
                accountsSource.observeAccounts(),
                settingsSource.observePushToken().filterNotNull().map { it.token }.distinctUntilChanged(),
                dispatcherProvider.networkState()
            ) { accounts, pushToken, state ->
                runIfEnabled(state, { accounts to pushToken }) { cancelAccountJobs(null) }
            }.filterNotNull().collect { (accounts, pushToken) ->
                // The accounts' push settings are followed from here on (DataPushSettingsManager).
                scope.launch(block = PushMessagesSuspend(this@DataPushManager, accounts))
                // Runs inside collect, so the next combined value waits until this sync returns.
                syncAccounts(accounts, pushToken)
            }
        }
    }

    override fun onResult(result: Map<String, String>) {
        // The result map goes to tokenStore unchanged.
        tokenStore.onNewCloudMessage(result)
    }

    /**
     * A missing stored string gives an empty map.
     */
    private suspend fun loadConfigs(): Map<String, Configuration> = keyValueStorage.getString(
        ACCOUNT_PUSH_CONFIG_DATA,
        null
    )?.let { TelnoNorRemote.parse(jsonSerializer.value, it).pushConfigMap }
        ?: emptyMap()

    private suspend fun clearAll() {
        // The stored map is removed first, then every sender of both kinds is released.
        keyValueStorage.removeImmediately(ACCOUNT_PUSH_CONFIG_DATA)
        cancelAccountJobs(null)
        cancelSettingsJobs(null)
    }

    /**
     * A non-null email releases and removes only that sender, and an unknown email does nothing;
     * null releases every sender and empties the map.
     */
    internal suspend fun cancelSettingsJobs(email: String?) {
        if (email != null) {
            settingsJobs.remove(email)?.release()
            return
        }
        settingsJobs.forEach { (_, job) ->
            job.release()
        }
        settingsJobs.clear()
    }

    /**
     * Same contract as cancelSettingsJobs, applied to the token senders.
     */
    internal suspend fun cancelAccountJobs(email: String?) {
        if (email != null) {
            accountJobs.remove(email)?.release()
            return
        }
        accountJobs.forEach { (_, job) ->
            job.release()
        }
        accountJobs.clear()
    }

    private suspend fun saveConfigs(data: Map<String, Configuration>) {
        // The whole map is serialised each time, and join suspends until the write job completes.
        keyValueStorage.putStringAsync(
            ACCOUNT_PUSH_CONFIG_DATA,
            jsonSerializer.value.toJson(AccountPushData(data))
        ).join()
    }

    // moshi under the name AdapterProvider's kind 0 (the AccountPushData adapter) reads.
    @JvmField
    internal val appContext: Moshi = moshi
}
