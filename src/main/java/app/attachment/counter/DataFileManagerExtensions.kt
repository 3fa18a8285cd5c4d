package app.attachment.counter

import app.file2.FileAttachmentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.NetworkStateProvider

/** Whether the device has a network link, the current state first and then each change. */
internal fun NetworkStateProvider.observe(): Flow<Boolean> = networkState().map { it.isActive }

/** Attachments are listed in the order they were added. */
internal val FileAttachmentData.position: Long
  get() = addTime
