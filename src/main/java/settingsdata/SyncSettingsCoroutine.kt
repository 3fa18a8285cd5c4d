package settingsdata

import app.settings2.DataSettingsState
import app.settings6.SyncRunner
import app.settings7.GestureSettings.SettingKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Hands the data settings to onState on the main dispatcher: once when launched, and again each
 * time one of the settings they are built from changes.
 */
class SyncSettingsCoroutine(
    private val runner: SyncRunner,
    private val scope: CoroutineScope,
    private val onState: (DataSettingsState) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    private val refreshLock = Mutex()

    override suspend fun invoke(launched: CoroutineScope) {
        // Change observation is launched into scope first, so a change made while the first
        // snapshot is read is not missed.
        runner.repository.observeSettings()
            .filter { it in DATA_KEYS }
            .onEach { refresh() }
            .launchIn(scope)
        refresh()
    }

    private suspend fun refresh() {
        refreshLock.withLock { deliver(runner.runSuspend()) }
    }

    private suspend fun deliver(state: DataSettingsState) {
        withContext(runner.settings.mainDispatcher) {
            onState(state)
        }
    }

    private companion object {
        // The keys SyncRunner reads.
        val DATA_KEYS = setOf(
            SettingKey.ATTACH_AUTODOWNLOAD_MOBILE,
            SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_IMAGE,
            SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_VIDEO,
            SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_DOCUMENT,
            SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_OTHER,
            SettingKey.ATTACH_AUTODOWNLOAD_WIFI,
            SettingKey.ATTACH_AUTODOWNLOAD_WIFI_IMAGE,
            SettingKey.ATTACH_AUTODOWNLOAD_WIFI_VIDEO,
            SettingKey.ATTACH_AUTODOWNLOAD_WIFI_DOCUMENT,
            SettingKey.ATTACH_AUTODOWNLOAD_WIFI_OTHER,
            SettingKey.ATTACH_KEEP_TIME,
        )
    }
}
