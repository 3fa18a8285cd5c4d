package app.mail.facade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [uploadQueue]'s work for [settingsKey] in [scope] on the dispatcher of [settings],
 * without waiting for it.
 */
fun AttachmentSyncRepository.uploadQueueFiles(scope: CoroutineScope, settingsKey: Long) {
    // Not awaited: this returns before countFiles runs on the settings dispatcher.
    scope.launch(settings.dispatcher) {
        uploadQueue.countFiles(settingsKey)
    }
}
