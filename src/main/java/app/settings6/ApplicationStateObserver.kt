/*
 * Builds one settings-screen state from three sources inside a coroutine launched on the given
 * scope: the orientation setting, the lock state from lockState, and the storage size from
 * settings.checkForUpdate(). Orientation changes come from the settings key stream and are held in
 * a StateFlow seeded with the current value. The combined state is delivered on the main
 * dispatcher, and cancelling the returned Job stops the whole chain.
 */
package app.settings6

import app.concurrent.DispatcherSet as AppDispatchers
import app.crypto.proxy.CryptoService as LockStateRepository
import app.facade.ApplicationFacade as AppStorageInfo
import app.model2.LockState
import app.settings2.ApplicationLockState
import app.settings2.ApplicationSettingsState
import app.settings2.OrientationState
import app.settings7.GestureSettings
import kotlinx.coroutines.CoroutineScope as AppSettingsStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Combines the orientation lock, the application lock type and the storage size
// into one state and hands every update to the listener
class ApplicationStateObserver(
    private val dispatchers : AppDispatchers,
    private val settings : AppStorageInfo,
    private val lockState : LockStateRepository,
    private val settingsType : GestureSettings
) {
    operator fun invoke(
        settingsStore : AppSettingsStore,
        userScope : (ApplicationSettingsState) -> Unit
    ): Job = settingsStore.launch {
        val keysList = settingsType.observeSettings()
        // Only ORIENTATION_LOCK key events re-read the setting; other keys are dropped. Any value
        // other than UNLOCKED counts as locked.
        val lockChanges = keysList.filter{ it == GestureSettings.SettingKey.ORIENTATION_LOCK }.map {
            settingsType.orientationSetting().get() != OrientationState.UNLOCKED
        }

        // The synchronously read initial value lets combine get an orientation value before any
        // key change arrives.
        val orientationState = lockChanges.stateIn(
            settingsStore,
            SharingStarted.WhileSubscribed(),
            settingsType.orientationSetting().get() != OrientationState.UNLOCKED)
        val applicationLock = lockState.observeState().map {
            when(it) {
                is LockState.Initializing -> ApplicationLockState.NOT_SET
                is LockState.LockData -> {
                    when {
                        // A biometric set without a PIN falls through to NOT_SET.
                        it.isPinSet && !it.isBiometricSet ->  ApplicationLockState.PIN
                        it.isPinSet && it.isBiometricSet -> ApplicationLockState.PIN_AND_BIOMETRIC
                        else-> ApplicationLockState.NOT_SET
                    }
                }
                else -> ApplicationLockState.NOT_SET
            }
        }

        val applicationSettingsState = orientationState.combine(
            applicationLock
        ) { orientationLocked, locked ->
            val size = settings.checkForUpdate()
            // Size is recomputed on every combined emission as the sum of code, cache and data
            // sizes, e.g. 10 + 2 + 3 = 15.
            ApplicationSettingsState(
                locked ,orientationLocked, size.codeSize + size.cacheSize + size.dataSize)
        }

        // Suspends until the job is cancelled; each state reaches the listener, which sets the
        // screen's LiveData, on the main dispatcher.
        applicationSettingsState.collect { a ->
            withContext(dispatchers.mainDispatcher){
                userScope(a)
            }
        }
    }
}
