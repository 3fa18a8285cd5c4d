package app.settings6

import app.settings2.KeepTimeSetting

/**
 * Only stores the keep time; onChanged callbacks are not invoked directly here.
 */
suspend fun attachKeepTimeSetCoroutine(useCase: SettingsItemUseCase, keepTime: KeepTimeSetting) {
    useCase.settings.keepTimeSetting().set(keepTime)
}
