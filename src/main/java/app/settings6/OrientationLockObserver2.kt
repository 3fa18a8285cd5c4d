package app.settings6

import app.dispatch.ops.ViewQueryAction
import app.settings7.GestureSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

public class OrientationLockObserver2(
    private val loader: OrientationLockLoader,
    private val context: kotlinx.coroutines.CoroutineScope,
    private val observer: ViewQueryAction,
) {
    // Re-reads the orientation lock setting whenever that key changes and hands
    // the current value (starting with the one read now) to the observer on the loader's context.
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Because the result is a StateFlow started eagerly in context, a re-read value equal to
        // the last one is not passed on again, and this collect never returns on its own.
        loader.settings.orientationLockFlow()
            .filter { it == GestureSettings.SettingKey.ORIENTATION_LOCK }
            .map { loader.settings.orientationLockSetting().readValue() }
            .stateIn(
                context,
                SharingStarted.Eagerly,
                loader.settings.orientationLockSetting().readValue(),
            )
            .collect { value ->
                withContext(loader.account.context) {
                    // The observer gets every distinct value.
                    observer.invoke(value)
                }
            }
    }
}
