/*
 * Computes the counters behind the attachment filter options. Two AttachmentSumQuery calls count
 * attachments in the sent and received folder sets. FolderIdsQuery resolves the folders of the all
 * filter, and GetMessageAddressesQuery gathers addresses for those folders. The four steps run in
 * sequence, and a failure in any of them throws.
 */
package app.loader

import account.lookup.folderIdSet
import app.attachment4.AttachmentFilter
import app.attachment4.AttachmentFilterOptionCounters
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.AttachmentSumQuery
import app.database.FolderIdsQuery
import app.flow.cache.ValueRetriever
import app.message.db.GetMessageAddressesQuery
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class TotalsLoader : ValueRetriever<AttachmentFilterOptionCounters> {
    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): AttachmentFilterOptionCounters {

        val sentCount = t.perform(
            AttachmentSumQuery(
                AttachmentFilter.SentFilter.instance.folderIdSet(),
                v
            )
        ).getOrThrow()

        val receivedCount = t.perform(
            AttachmentSumQuery(
                AttachmentFilter.ReceivedFilter.instance.folderIdSet(),
                v
            )
        ).getOrThrow()

        // These folder ids feed only the address query. They play no part in the counts.
        val totalFolderIdList = t.perform(
            FolderIdsQuery(
                AttachmentFilter.AllFilter.instance.folderIdSet(),
                v
            )
        ).getOrThrow()

        val addressMap = l.perform(
            GetMessageAddressesQuery(
                totalFolderIdList,
                v
            )
        ).getOrThrow()

        // The total is sent plus received rather than a separate count over the all filter; for
        // example, 3 sent and 5 received give a total of 8. Arguments are in the order total,
        // received, sent, then addresses.
        return AttachmentFilterOptionCounters(
            sentCount + receivedCount,
            receivedCount,
            sentCount,
            addressMap
        )
    }
}
