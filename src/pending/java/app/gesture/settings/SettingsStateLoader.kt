package app.gesture.settings

import app.concurrent.DispatcherSet
import app.gesture.GestureSettings
import app.usecase.TypedFunction

class SettingsStateLoader(
    internal val deps: DispatcherSet,
    internal val repository: app.settings.GestureSettingsRepository,
) : TypedFunction.Type1<GestureSettings>() {

    /**
     * Each setting's value and its flag come from separate reads.
     */
    suspend fun loadSettingsState(): GestureSettings {
        val tripleSwipe = repository.tripleSwipeSetting().readValue()
        val doubleClick = repository.doubleClickSetting().readValue()
        val volumeButton = repository.volumeButtonSetting().readValue()
        val lockOnOff = repository.lockOnOffSetting().readValue()

        // Enabled only when all four read() calls return true. && stops at the first false, so the
        // remaining settings are not read.
        val enabled = repository.tripleSwipeSetting().read() &&
            repository.doubleClickSetting().read() &&
            repository.volumeButtonSetting().read() &&
            repository.lockOnOffSetting().read()

        return GestureSettings(
            tripleSwipe,
            doubleClick,
            volumeButton,
            lockOnOff,
            enabled,
        )
    }
}
