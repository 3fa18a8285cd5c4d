/*
 * Builds one GestureSettings snapshot from four gesture entries of the settings repository and
 * exposes the dispatcher set that callers run it with.
 */
package app.gesture.settings

import app.concurrent.DispatcherSet
import app.gesture.GestureSettings
import app.usecase.TypedFunction

class SettingsStateLoader(
    @JvmField
    internal val deps: DispatcherSet,
    internal val repository: app.settings7.GestureSettings,
) : TypedFunction.Type1<GestureSettings>() {

    suspend fun loadSettingsState(): GestureSettings {
        val tripleSwipe = repository.startShortGesture().get()
        val doubleClick = repository.startLongGesture().get()
        val volumeButton = repository.endShortGesture().get()
        val lockOnOff = repository.endLongGesture().get()

        // enabled is true only when all four entries still hold their default, so a single
        // non-default entry makes it false; it is checked after the four values are read.
        val enabled = repository.startShortGesture().isDefault() &&
            repository.startLongGesture().isDefault() &&
            repository.endShortGesture().isDefault() &&
            repository.endLongGesture().isDefault()

        return GestureSettings(
            tripleSwipe,
            doubleClick,
            volumeButton,
            lockOnOff,
            enabled,
        )
    }

    // The dispatcher set under the name the gesture list view model launches its observer with.
    @JvmField
    val dispatchers: DispatcherSet = deps
}
