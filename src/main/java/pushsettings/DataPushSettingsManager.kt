package pushsettings

import app.account.DataAccountManagerApi
import app.identity.IdentityRepository
import app.mail.data.AccountData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.model.PushSettingsData

/**
 * Follows the push settings of the accounts last applied: each account's notification switch and
 * time window are read once and again after every write of either, and emitted on settingsFlow.
 */
class DataPushSettingsManager(
    private val scope: CoroutineScope,
    private val accountManager: DataAccountManagerApi,
) : DataPushSettingsApi {

    private val settingsFlow = MutableSharedFlow<PushSettingsData>(replay = 1, extraBufferCapacity = 64)

    private val mutex = Mutex()

    // One watcher per account id; an account left out of the next list stops being watched.
    private val watchers = HashMap<Long, Job>()

    override fun getSettingsFlow(): MutableSharedFlow<PushSettingsData> = settingsFlow

    override suspend fun applySettings(settings: List<AccountData>) {
        mutex.withLock {
            val ids = settings.map { it.id }.toSet()
            watchers.keys.filter { it !in ids }.forEach { watchers.remove(it)?.cancel() }
            settings.filter { it.id !in watchers }.forEach { account ->
                watchers[account.id] = scope.launch { watch(account) }
            }
        }
    }

    private suspend fun watch(account: AccountData) {
        val repository = accountManager.getMailboxSettings(account.id)
        emitSettings(account, repository)
        repository.buffer
            .filter { it == IdentityRepository.SettingKey.NOTIFICATION_ENABLED || it == IdentityRepository.SettingKey.NOTIFICATION_TIME }
            .collect { emitSettings(account, repository) }
    }

    /**
     * The time window is stored in minutes of the day: its start is the first minute pushes may
     * come, its end the last.
     */
    private suspend fun emitSettings(account: AccountData, repository: IdentityRepository) {
        val window = repository.identity.get()
        settingsFlow.emit(
            PushSettingsData(
                account.id,
                account.email,
                repository.identities.get(),
                window.end.toInt(),
                window.start.toInt(),
            )
        )
    }
}
