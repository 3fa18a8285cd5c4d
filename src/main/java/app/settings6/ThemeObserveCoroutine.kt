/*
 * Pushes the stored theme to a callback once, then again after every APPLICATION_THEME key signal,
 * while logoutContext stays active. Callbacks always run on account.dispatcher, and the observer's
 * reads run on flowDispatcher.
 */
package app.settings6

import kotlinx.coroutines.CoroutineScope
import app.settings2.ThemeSetting
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

suspend fun themeObserveCoroutine(
    loader: SettingsStatusLoader,
    logoutContext: CoroutineScope,
    onChanged: (ThemeSetting) -> Unit
) {
    // The first value is delivered before the observer is launched, so it does not wait for any
    // signal.
    val initialTheme = loader.settings.themeSetting().get()
    withContext(loader.account.dispatcher) {
        onChanged(initialTheme)
    }
    val observeName = ThemeStateFlowAdapter(loader.settings.accountState())

    // The key is ignored, and each signal triggers a fresh read of the stored theme.
    observeName.onEach { key ->
        val theme = loader.settings.themeSetting().get()
        withContext(loader.account.dispatcher) {
            onChanged(theme)
        }
    }.flowOn(
        loader.account.flowDispatcher
    ).launchIn(logoutContext)
}

/**
 * themeObserveCoroutine as the block that Java launches. The last constructor argument is the
 * continuation slot that Java callers fill with null.
 */
class ThemeObserveCoroutine(
    private val loader: SettingsStatusLoader,
    private val logoutContext: CoroutineScope,
    private val onChanged: (ThemeSetting) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the observer lives in logoutContext.
     */
    override suspend fun invoke(scope: CoroutineScope) = themeObserveCoroutine(loader, logoutContext, onChanged)
}
