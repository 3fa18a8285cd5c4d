package app.settings6

import app.settings2.KeepTimeSetting

/**
 * Only stores the keep time; onChanged callbacks are not invoked directly here.
 */
suspend fun attachKeepTimeSetCoroutine(useCase: SettingsItemUseCase, keepTime: KeepTimeSetting) {
    useCase.settings.keepTimeSetting().set(keepTime)
}

/**
 * attachKeepTimeSetCoroutine as the block that Java hands to launchSyncTask. The last constructor
 * argument is the continuation slot that Java callers fill with null.
 */
class AttachKeepTimeSetCoroutine(
    private val useCase: SettingsItemUseCase,
    private val keepTime: KeepTimeSetting,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = attachKeepTimeSetCoroutine(useCase, keepTime)
}
