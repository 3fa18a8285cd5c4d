/*
 * Applies a notification-rule sender update by optionally merging it with an event-tracking
 * result, saving it through the repository, and then refreshing the view model's settings items. A
 * failed save is reported through eventLiveData and is not rethrown.
 */
package settings.notificationrulesender

import app.coroutine3.awaitCallback7
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

class UpdateTelnoNorCoroutine(
    private val hasEventTracking: Boolean,
    private val previewSelection: TelnoNorUpdateMerger?,
    private val viewModel: NotificationRuleSenderViewModel,
    private val telnoNorUpdate: TelnoNorUpdate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModelScope: CoroutineScope) {
        // The tracker is queried only when tracking is enabled and a merger exists. A failed
        // tracker result becomes null through getOrNull.
        val updateResult = if (hasEventTracking && previewSelection != null) {
            viewModel.eventTracker.callback(viewModelScope).getOrNull()
        } else {
            null
        }
        // When no tracking result is available, the update is saved unchanged.
        val result = if (updateResult != null && previewSelection != null) {
            previewSelection(telnoNorUpdate, updateResult) as TelnoNorUpdate
        } else {
            telnoNorUpdate
        }
        val saveResult = viewModel.telnoNorRepository.awaitCallback7(viewModelScope, result)
        // A failed save is reported as an error event
        try {
            saveResult.getOrThrow()
        } catch (e: Throwable) {
            // The update-failed alert: unlike the load-failed one it leaves the screen open.
            viewModel.eventLiveData.value = AttachmentFilterNames.INSTANCE
        }

        // This runs after both a successful and a failed save, because the catch above does not
        // rethrow.
        viewModel.configJob = null
        NotificationRuleSenderViewModel.buildSettingsItems(viewModel)
    }
}
