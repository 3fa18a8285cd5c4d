/*
 * Builds the list of attachment preview requests, optionally limited by accountId.
 * QueryAttachmentsByMessage, given the current time in seconds, returns attachments grouped under
 * Long keys. MessageIdsByContentQuery then maps those keys to message ids. Each group whose key
 * resolves adds one AttachmentPreviewRequestData per attachment. Either query failing throws
 * through getOrThrow.
 */
package app.loader

import app.account.MapLookup
import app.async.Clock
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageIdsByContentQuery
import app.flow.cache.ValueRetriever
import app.mail.content.StaticAttachmentData
import app.mail.data.AttachmentPreviewRequestData
import app.message.db.QueryAttachmentsByMessage
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.LinkedList

internal class EntryListLoader(
    private val accountId: Long?
) : ValueRetriever<List<AttachmentPreviewRequestData>> {

    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): List<AttachmentPreviewRequestData> {
        // The time is read once so that the query sees a single timestamp.
        val now = Clock.nowSeconds()

        val map: Map<Long, List<StaticAttachmentData>> =
            l.perform(
                QueryAttachmentsByMessage(
                    now,
                    accountId,
                    v
                )
            ).getOrThrow()

        // Only the keys returned by the first query are sent, so this lookup never covers more
        // groups than were loaded.
        val keyMap =
            t.perform(
                MessageIdsByContentQuery(
                    map.keys.toList(),
                    v
                )
            ).getOrThrow()

        val attachmentList = LinkedList<AttachmentPreviewRequestData>()
        attachmentList.addAll(emptyArray())

        // Keys that MapLookup cannot resolve are skipped, and their attachments are dropped.
        // Output order follows the map's iteration order and then each group's list order.
        map.asSequence().forEach { entry ->
            MapLookup.getByLongKey(
                entry.key,
                keyMap
            )?.let { messageId ->
                entry.value.forEach { data ->
                    attachmentList.add(
                        AttachmentPreviewRequestData(
                            messageId,
                            data.attachmentId,
                            data.size,
                            data.name,
                            data.contentId
                        )
                    )
                }
            }
        }
        return attachmentList
    }
}
