package app.mail.status

import app.dynamic.QueueStatus
import app.mail.data.QueueItem

/**
 * Maps each queue status to the item of the same name; the when has no else branch, so every
 * status must be listed.
 */
fun toQueueItem(status: QueueStatus): QueueItem = when (status) {
    QueueStatus.QUEUED -> QueueItem.QUEUED
    QueueStatus.SENT -> QueueItem.SENT
    QueueStatus.DELIVERED -> QueueItem.DELIVERED
    QueueStatus.DOES_NOT_EXIST -> QueueItem.DOES_NOT_EXIST
}
