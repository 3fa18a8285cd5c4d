package settings.notificationrulesender

import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

class UpdateTelnoNorCoroutine(
    private val viewModelScope: CoroutineScope,
    private val hasEventTracking: Boolean,
    private val previewSelection: SettingsNotificationRuleSenderViewModel.TelnoNorUpdateMerger?,
    private val viewModel: SettingsNotificationRuleSenderViewModel,
    private val telnoNorUpdate: TelnoNorUpdate
) {

    suspend operator fun invoke() {
        // The tracker is queried only when tracking is on and a merger exists. A failed query
        // yields null.
        val updateResult = if (hasEventTracking && previewSelection != null) {
            viewModel.eventTracker.callback(viewModelScope).getOrNull()
        } else {
            null
        }
        // Without a tracker result, the update is saved as given.
        val result = if (updateResult != null && previewSelection != null) {
            previewSelection.mergeTelnoNorUpdate(telnoNorUpdate, updateResult)
        } else {
            telnoNorUpdate
        }
        val saveResult = viewModel.telnoNorRepository.callbackWithParam(viewModelScope, result)
        // A failed save is reported as an error event
        try {
            saveResult.getOrThrow()
        } catch (e: Throwable) {
            viewModel.errorHandler.report(TelnoNorUpdateError)
        }

        // Reached after both success and a reported failure, so the job slot is always cleared and
        // the items rebuilt.
        viewModel.configJob = null
        viewModel.buildSettingsItems()
    }
}
