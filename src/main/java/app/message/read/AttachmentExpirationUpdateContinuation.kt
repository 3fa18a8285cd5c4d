/*
 * Waits the given delay, then, if the scope is still active and message content has a value, maps
 * the attachment state through an AttachmentStateMapper built from that content.
 */
package app.message.read

import app.core.util.CacheHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.scheduleAttachmentExpirationUpdate(
    delayMillis: Long,
    viewModel: MessageReadViewModel,
) {
    delay(delayMillis)
    isActive
    if (!isActive) {
        return
    }
    // A missing content holder or value ends the update silently.
    val liveData = viewModel.messageContent ?: return
    val currentContent = liveData.value ?: return
    CacheHelpers.mapLiveDataValue(
        viewModel.attachmentState,
        AttachmentStateMapper(viewModel, currentContent)
    )
}
