/*
 * Callbacks that tell a holder an entry was created, copied, moved, updated, removed or advanced
 * in preload progress. The state flow exposes the resulting list of EntryItem.
 */
package events

import kotlinx.coroutines.flow.StateFlow
import mailbox.EntryItem
import app.sync7.DataSynchronizerOps

interface RevisionEventListener {
    val state: StateFlow<List<EntryItem>>

    fun notifyCreated(
        id: Long,
        email: String,
        imageFileId: Long?,
        dataSynchronizerOps: DataSynchronizerOps,
    )

    fun notifyProgress(
        id: Long,
        progress: Int,
        maximalProgress: Int,
    )

    fun notifyMoved(
        id: Long,
        imageFileId: Long?,
        email: String,
    )

    fun notifyCopied(
        id: Long,
        imageFileId: Long?,
        email: String,
    )

    fun notifyUpdated(
        id: Long,
        imageFileId: Long?,
    )

    fun notifyRemoved(id: Long)
}
