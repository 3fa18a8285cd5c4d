/*
 * Applies a push settings change in up to two steps: an optional subscription-mode update, then
 * the enabled flag and the quiet-hours bounds. Either failure hides loading and shows the failure
 * dialog.
 */
package app.settings.notification

import androidx.lifecycle.viewModelScope
import app.coroutine3.awaitCallback7
import app.coroutine3.awaitCallback9
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import mail.imn.config.ImnSubscriptionMode

class PushConfigurationUpdate(
    val mode: ImnSubscriptionMode?,
    val viewModel: SettingsNotificationViewModel,
    val enabled: Boolean?,
    val notBefore: Short?,
    val notAfter: Short?
) {
    suspend operator fun invoke() {
        mode?.let {
            viewModel.configUpdater.awaitCallback7(
                viewModel.viewModelScope,
                TelnoNorUpdate(it)
            ).onFailure {
                viewModel.resetLoadingAndNotify()
                // This non-local return skips the push-config call after a failed mode update.
                return
            }
        }
        viewModel.pushConfigInteractor.awaitCallback9(
            viewModel.viewModelScope,
            enabled,
            notBefore,
            notAfter
        ).onFailure {
            viewModel.resetLoadingAndNotify()
        }
    }
}
