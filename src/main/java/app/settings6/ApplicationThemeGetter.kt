/*
 * Reads the current theme setting from GestureSettings and passes it to onResult wrapped in a
 * Result.
 */
package app.settings6

import app.coroutine.launchSyncTask
import app.settings2.ThemeSetting
import app.settings7.GestureSettings
import app.usecase.TypedFunction.FlowInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

class ApplicationThemeGetter(
    private val repository : GestureSettings
) : FlowInvoker<ThemeSetting>()
{
    override operator fun invoke(
        scope: CoroutineScope,
        onResult: (Result<ThemeSetting>) -> Unit
    ): Job = launchSyncTask(scope, EmptyCoroutineContext, onResult) {
        // Each invoke reads the value once; later theme changes are not observed.
        repository.themeSetting().get()
    }
}
