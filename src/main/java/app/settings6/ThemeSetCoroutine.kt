package app.settings6

import app.settings2.ThemeSetting

/**
 * Only stores the theme; onChanged callbacks are not invoked directly here.
 */
suspend fun themeSetCoroutine(useCase: SettingsStatusUseCase, theme: ThemeSetting) {
    useCase.settings.themeSetting().set(theme)
}

/**
 * themeSetCoroutine as the block that Java hands to launchSyncTask. The last constructor argument
 * is the continuation slot that Java callers fill with null.
 */
class ThemeSetCoroutine(
    private val useCase: SettingsStatusUseCase,
    private val theme: ThemeSetting,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = themeSetCoroutine(useCase, theme)
}
