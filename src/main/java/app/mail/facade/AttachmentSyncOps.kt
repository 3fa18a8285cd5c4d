package app.mail.facade

import app.sync7.DataSynchronizerOps

/** The synchronizer of the selected account, which runs the attachment facade's requests. */
suspend fun AttachmentSyncRepository.syncOps(): DataSynchronizerOps = invokeAfterDelay()
