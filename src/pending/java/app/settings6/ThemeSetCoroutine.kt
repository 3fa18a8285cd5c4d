package app.settings6

import app.settings2.ThemeSetting

/**
 * Only stores the theme; onChanged callbacks are not invoked directly here.
 */
suspend fun themeSetCoroutine(useCase: SettingsStatusUseCase, theme: ThemeSetting) {
    useCase.settings.themeSetting().set(theme)
}
