package app.reset

import app.settings.notification.SettingsNotificationViewModel

/**
 * Result callback of the notification settings requests: kind 2 for a config update, kind 3 for
 * the reset. Success needs nothing here, as the new configuration arrives through the observed
 * state; a failure clears loading and shows the failure dialog.
 */
class ResetCallback(
    private val kind: Int,
    private val viewModel: SettingsNotificationViewModel
) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        if (result.isFailure) {
            viewModel.resetLoadingAndNotify()
        }
    }
}
